#!/usr/bin/env python3
"""Emulate Gradle's "highest version wins" for androidx graphs under Maven's "nearest wins":
runs `mvn dependency:tree -Dverbose` (collection only, no jars needed), and for every
artifact that appears in several versions pins the highest in pom.xml's dependencyManagement
(after the <!-- MANAGED --> marker). Also pins hard-range [x,x] conflicts. Repeat until stable."""
import re, subprocess, sys
def key(v): return [(0,int(x),'') if x.isdigit() else (1,0,x) for x in re.split(r'[.-]', v)]
def pin(g, a, v):
    p = open('pom.xml').read()
    pat = re.compile(r'<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>[^<]*</version></dependency>' % (re.escape(g), re.escape(a)))
    line = '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version></dependency>' % (g, a, v)
    if pat.search(p): p = pat.sub(line, p)
    else: p = p.replace('<!-- MANAGED -->', '<!-- MANAGED -->\n    ' + line)
    open('pom.xml', 'w').write(p)
for i in range(80):
    r = subprocess.run(['mvn', '-B', '-Dverbose', 'dependency:tree', '-DoutputFile=target/tree-verbose.txt'], capture_output=True, text=True)
    m = re.search(r'Could not resolve version conflict among \[(.*?)\] ->', r.stdout)
    if m:
        tails = [it.split(' -> ')[-1] for it in m.group(1).split(', ')]
        g, a = tails[0].split(':')[0:2]
        vers = set(v for t in tails for v in re.findall(r'[0-9][0-9A-Za-z.\-]*', t.split(':')[3]))
        best = max(vers, key=key); print('range conflict: pin', g, a, best); pin(g, a, best); continue
    if r.returncode != 0: print(r.stdout[-3000:]); sys.exit(1)
    seen = {}
    chosen = {}
    for line in open('target/tree-verbose.txt'):
        if re.sub(r'^[|+\\\- ]*', '', line).startswith('('): continue
        mm = re.search(r'([\w.\-]+):([\w.\-]+):(?:jar|aar|pom):([0-9][\w.\-]*):', line)
        if mm: chosen[(mm.group(1), mm.group(2))] = mm.group(3)
    for line in open('target/tree-verbose.txt'):
        mm = re.search(r'\(([\w.\-]+):([\w.\-]+):(?:jar|aar|pom):([0-9][\w.\-]*):\w+ - omitted for conflict with ([0-9][\w.\-]*)\)', line)
        if mm: seen.setdefault((mm.group(1), mm.group(2)), set()).update([mm.group(3), mm.group(4)])
    todo = [(g, a, max(vs, key=key)) for (g, a), vs in seen.items() if (g, a) in chosen and key(max(vs, key=key)) > key(chosen[(g, a)])]
    if not todo: print('stable after', i, 'rounds'); break
    for g, a, v in todo: print('pin', g, a, chosen[(g, a)], '->', v); pin(g, a, v)
