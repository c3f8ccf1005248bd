#!/usr/bin/env python3
"""Rewrites an AAR's res/ (in place, in target/) so Debian's aapt 1 (framework-res of API 29) accepts it:
 - <id name="x"/> in values files -> <item type="id" name="x"/> (aapt 1 knows only the <item> form)
 - duplicate <attr> inside one <declare-styleable> -> kept once (aapt 2 tolerates them, aapt 1 not)
 - format="..." on a framework attr inside a styleable -> dropped
 - references to framework attrs newer than the framework-res.apk (android:lStar, ...) -> dropped; in a styleable -> a local attr android_lStar
 - <macro> (aapt 2 only) -> dropped, each @macro/x replaced by the macro's body
 - "@id/x" in layouts -> "@+id/x" (aapt 1 takes no forward reference to an id declared further down)
 - <dimen>30%</dimen> -> <item type="dimen" format="fraction"> (aapt 1 takes no fraction in a dimen)
 - folders for API 30 and up (-v30, -v31 ...), which name framework resources newer than it -> dropped"""
import os, re, shutil, sys
for d in os.listdir(sys.argv[1]):
    if re.search(r'-v(3\d|[4-9]\d)\b', d): shutil.rmtree(os.path.join(sys.argv[1], d))
macros = {}
for root, dirs, files in os.walk(sys.argv[1]):
    for f in files:
        if f.endswith('.xml'):
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, f), encoding='utf-8').read()))
NEW_ATTRS = ['lStar']  # framework attrs missing from Debian's framework-res.apk
na = '|'.join(NEW_ATTRS)
for root, dirs, files in os.walk(sys.argv[1]):
    for f in files:
        if not f.endswith('.xml'): continue
        p = os.path.join(root, f); s = open(p, encoding='utf-8').read(); o = s
        s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
        for _ in range(3): s = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], s)
        s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
        if '/layout' in root: s = s.replace('"@id/', '"@+id/')
        s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<attr name="android:(%s)"\s*/>' % na, r'<attr name="android_\1" format="float"/>', s)  # a local attr keeps R's X_android_lStar field that library code reads; nothing sets it
        s = re.sub(r'\s*<item name="android:(%s)">[^<]*</item>' % na, '', s)
        s = re.sub(r'\s+android:(%s)="[^"]*"' % na, '', s)
        s = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', s)  # no format on framework attrs
        def dedupe(m):
            seen = set(); out = []
            for part in re.split(r'(<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>)', m.group(0), flags=re.S):
                n = re.match(r'<attr\b[^>]*\bname="([^"]+)"', part)
                if n:
                    if n.group(1) in seen: continue
                    seen.add(n.group(1))
                out.append(part)
            return ''.join(out)
        s = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, s, flags=re.S)
        if s != o: open(p, 'w', encoding='utf-8').write(s)
