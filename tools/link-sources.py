#!/usr/bin/env python3
"""Links every file under src/main/java into target/linked-src, except those that left-out.txt names.
left-out.txt: one line a file, `path<TAB>why`; `#` starts a comment. The compiled tree is target/linked-src."""
import os, shutil
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
out = {l.split('\t')[0].strip() for l in open('left-out.txt', encoding='utf-8') if l.strip() and not l.startswith('#')}
dst = 'target/linked-src'
shutil.rmtree(dst, ignore_errors=True)
n = 0
for root, _, files in os.walk('src/main/java'):
    for f in files:
        p = os.path.join(root, f)
        if p in out: continue
        t = os.path.join(dst, os.path.relpath(p, 'src/main/java'))
        os.makedirs(os.path.dirname(t), exist_ok=True)
        os.symlink(os.path.abspath(p), t)
        n += 1
print('link-sources: %d files in the build, %d left out' % (n, len(out)))
