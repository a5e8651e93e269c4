#!/usr/bin/env python3
"""Finds which first-commit files compile: javac over src/main/java, stubs/main and the generated R,
dropping each file with an error until none is left, then writes the rest into the pom's <excludes>.
Run `mvn -q generate-sources` and `mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt` first."""
import os, re, subprocess, sys, tempfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
cp = open('target/cp.txt').read().strip() + ':target/classes'
def java_files(d):
    return sorted(os.path.join(a, f) for a, _, fs in os.walk(d) for f in fs if f.endswith('.java'))
main = java_files('src/main/java')
always = java_files('stubs/main') + java_files('target/generated-sources/r')
out = set()
out_dir = tempfile.mkdtemp()
while True:
    files = [f for f in main if f not in out] + always
    with open(os.path.join(out_dir, 'args'), 'w') as a:
        a.write('\n'.join(files))
    r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '--release', '17',
                        '-encoding', 'UTF-8', '-cp', cp, '-d', os.path.join(out_dir, 'c'),
                        '@' + os.path.join(out_dir, 'args')], capture_output=True, text=True)
    bad = {os.path.relpath(m) for m in re.findall(r'^(\S+\.java):\d+: error', r.stderr, re.M)}
    bad_main = {f for f in bad if f.startswith('src/main/java')}
    if bad - bad_main:
        sys.stderr.write(r.stderr)
        sys.exit('errors outside src/main/java: ' + ', '.join(sorted(bad - bad_main)))
    if not bad_main:
        break
    out |= bad_main
    print(f'{len(out)} left out', file=sys.stderr)
pom = open('pom.xml').read()
lines = ''.join(f'            <exclude>{f[len("src/main/java/"):]}</exclude>\n' for f in sorted(out))
pom = re.sub(r'(<excludes>\n).*?(\s*</excludes>)', lambda m: m.group(1) + lines.rstrip('\n') + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print(f'{len(main) - len(out)} of {len(main)} files compile; {len(out)} excluded')
