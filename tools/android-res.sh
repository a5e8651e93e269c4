#!/bin/sh
# Run by exec-maven-plugin at generate-sources (see pom.xml). Needs unzip, aapt and framework-res.apk
# (Debian: apt-get install -y unzip aapt android-framework-res).
#   $1 = manifest package   $2 = other packages that use their own R, colon separated
#   $3 = framework-res.apk for aapt -I (aapt cannot read the android-all jar)
# Input : target/aars/*.aar (compile scope), target/aars-test/*.aar (test scope).
# Output: AAR classes in target/classes (test AARs in target/test-classes), target/aar/<name>/,
#         target/generated-sources/r/**/R.java, target/resources.ap_, and
#         target/test-classes/com/android/tools/test_config.properties for Robolectric.
set -eu
cd "$(dirname "$0")/.."
app_pkg=$1
pkgs=${2:-}
fw=${3:-/usr/share/android-framework-res/framework-res.apk}
t=target

rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/generated-sources/r

res_args=""
for f in $t/aars/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  unzip -qo "$d/classes.jar" -d $t/classes
  for j in "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $t/classes; fi
  done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    # a library with resources: its res goes to aapt, and its R class (not in classes.jar) is generated
    res_args="$res_args -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
for f in $t/aars-test/*.aar; do
  [ -f "$f" ] || continue
  unzip -qo -p "$f" classes.jar > $t/aar/test-classes.jar
  unzip -qo $t/aar/test-classes.jar -d $t/test-classes
done

pkgs=${pkgs#:}
extra=""
if [ -n "$pkgs" ]; then extra="--extra-packages $pkgs"; fi
assets=""
if [ -d src/main/assets ]; then assets="-A src/main/assets"; fi
# the first -S wins on conflicts, so the app's res comes first
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $res_args $assets \
  -I "$fw" -J $t/generated-sources/r -F $t/resources.ap_ $extra
# the app holds its own Manifest class (src/main/java), so aapt's copy of the permission names goes
rm -f $t/generated-sources/r/$(echo "$app_pkg" | tr . /)/Manifest.java

cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=$app_pkg
PROPS
