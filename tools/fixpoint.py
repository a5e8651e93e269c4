#!/usr/bin/env python3
"""Finds which first-commit files compile: javac over src/main/java, stubs/main and the generated R,
dropping each file with an error until none is left, then writes the rest into the pom's <excludes>.
Run `mvn -q generate-sources` and `mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt` first.
  --check PREFIX...  write nothing; say which files under the prefixes compile, with the errors of those
                     that do not (from the round in which each was dropped)."""
import os, re, subprocess, sys, tempfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
check = sys.argv[1:2] == ['--check']
prefixes = sys.argv[2:] if check else []
import glob
# the AARs' own jars, not target/classes, which may hold stale app classes
cp = ':'.join([open('target/cp.txt').read().strip()] + sorted(glob.glob('target/aar/*/classes.jar'))
              + sorted(glob.glob('target/aar/*/libs/*.jar')))
def java_files(d):
    return sorted(os.path.join(a, f) for a, _, fs in os.walk(d) for f in fs if f.endswith('.java'))
pom = open('pom.xml').read()
# the first part of <excludes> lists the files that stay out for good (README says why); it is kept
stay = pom.split('<!-- stay out', 1)[1].split('<!-- do not compile yet', 1)[0]
stay_out = {'src/main/java/' + f for f in re.findall(r'<exclude>(.*?)</exclude>', stay)}
files = [f for f in java_files('src/main/java') if f not in stay_out] + java_files('stubs/main')
generated = java_files('target/generated-sources/r')
out, why = set(), {}
out_dir = tempfile.mkdtemp()
while True:
    with open(os.path.join(out_dir, 'args'), 'w') as a:
        a.write('\n'.join([f for f in files if f not in out] + generated))
    r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '--release', '17',
                        '-encoding', 'UTF-8', '-cp', cp, '-d', os.path.join(out_dir, 'c'),
                        '@' + os.path.join(out_dir, 'args')], capture_output=True, text=True)
    chunks = re.split(r'^(?=\S+\.java:\d+: error)', r.stderr, flags=re.M)
    bad = set()
    for c in chunks:
        m = re.match(r'(\S+\.java):\d+: error', c)
        if m:
            f = os.path.relpath(m.group(1))
            bad.add(f)
            why.setdefault(f, []).append(c.rstrip())
    if not bad:
        break
    out |= bad
    for f in set(why) - out:
        del why[f]
    print(f'{len(out)} left out', file=sys.stderr)
if check:
    for f in files:
        if any(f.startswith(p) for p in prefixes):
            print(('OUT ' if f in out else 'ok  ') + f)
            for c in why.get(f, [])[:15]:
                print('    ' + c.replace('\n', '\n    '))
    sys.exit(0)
stubs_out = sorted(f for f in out if f.startswith('stubs/'))
if stubs_out:
    for f in stubs_out:
        print('\n'.join(why.get(f, [])[:10]))
    sys.exit('stand-ins that do not compile: ' + ', '.join(stubs_out))
lines = ''.join(f'            <exclude>{f[len("src/main/java/"):]}</exclude>\n' for f in sorted(out))
pom = re.sub(r'(<!-- do not compile yet[^\n]*\n).*?(\s*</excludes>)', lambda m: m.group(1) + lines.rstrip('\n') + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print(f'{len(files) - len(out)} of {len(files)} files compile; {len(out)} excluded')
