#!/usr/bin/env bash
# Prepares the Android bits Maven can't do by itself. Run from the project root before `mvn`:
#  1. collects the dependency graph (POMs only) and finds every AAR in it (type aar, or POM packaging aar);
#  2. downloads those .aar files through Maven, unpacks them, and installs each one's classes.jar into the
#     local Maven repository as <artifactId>-<version>.jar, which is what type "aar" resolves to under
#     .mvn/aar-ext (see .mvn/maven.config);
#  3. runs Debian's aapt over src/main/res + every AAR's res/ to write R.java for the app package and for
#     every AAR package, and the resources apk + test_config.properties that Robolectric's binary mode reads.
set -euo pipefail
cd "$(dirname "$0")/.."
PREP=target/aar-prep
rm -rf "$PREP"; mkdir -p "$PREP"
MVN="mvn -B -q -Dstyle.color=never"

# 1. graph (collection only: needs POMs, not the jars that don't exist yet)
$MVN dependency:tree -DoutputFile="$PREP/tree.txt"
REPO=$($MVN help:evaluate -Dexpression=settings.localRepository -DforceStdout | sed "s/\x1b\[[0-9;]*m//g" | tail -1)
[ -d "$REPO" ] || { echo "local repository not found: $REPO" >&2; exit 1; }
python3 - "$PREP" "$REPO" <<'PY'
import re, sys, os
prep, repo = sys.argv[1], sys.argv[2]
aars = {}
for line in open(os.path.join(prep, 'tree.txt')).read().splitlines()[1:]:
    coord = re.sub(r'^[|+\\\- ]*', '', line).split(' ')[0]
    p = coord.split(':')
    if len(p) == 5: g, a, t, v, s = p
    elif len(p) == 6: g, a, t, c, v, s = p
    else: continue
    pom = os.path.join(repo, g.replace('.', '/'), a, v, '%s-%s.pom' % (a, v))
    pk = re.search(r'<packaging>([^<]+)</packaging>', open(pom).read()) if os.path.exists(pom) else None
    if t == 'aar' or (pk and pk.group(1) == 'aar'):
        aars[(g, a, v)] = 1
deps = ''.join('<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>aar-file</type>'
               '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n' % k for k in sorted(aars))
open(os.path.join(prep, 'fetch-pom.xml'), 'w').write('''<project><modelVersion>4.0.0</modelVersion>
<groupId>local</groupId><artifactId>aar-fetch</artifactId><version>1</version><dependencies>
%s</dependencies></project>''' % deps)
open(os.path.join(prep, 'aars.txt'), 'w').write(''.join('%s:%s:%s\n' % k for k in sorted(aars)))
print('AARs in graph:', len(aars))
PY

# 2. download the .aar files and install each classes.jar as the artifact's .jar
$MVN -f "$PREP/fetch-pom.xml" org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies \
     -DoutputDirectory="$PWD/$PREP/aars" -Dmdep.useRepositoryLayout=true
mkdir -p "$PREP/empty"; (cd "$PREP/empty" && jar cf ../empty.jar -C . .)
while IFS=: read -r g a v; do
  gp=${g//.//}
  aar="$PREP/aars/$gp/$a/$v/$a-$v.aar"
  x="$PREP/exploded/$g/$a"; mkdir -p "$x"
  unzip -q -o "$aar" 'classes.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' 'libs/*.jar' -d "$x" 2>/dev/null || true
  [ -f "$x/classes.jar" ] || cp "$PREP/empty.jar" "$x/classes.jar"
  if ls "$x"/libs/*.jar >/dev/null 2>&1; then   # jars bundled inside the AAR: merge them into the one jar
    m="$x/merged"; mkdir -p "$m"; for j in "$x/classes.jar" "$x"/libs/*.jar; do unzip -q -o "$j" -d "$m"; done
    rm -f "$m/META-INF/MANIFEST.MF"; jar cf "$x/classes.jar" -C "$m" .
  fi
  d="$REPO/$gp/$a/$v"; mkdir -p "$d"
  cp "$x/classes.jar" "$d/$a-$v.jar"
  grep -qx "$a-$v.jar>=" "$d/_remote.repositories" 2>/dev/null || echo "$a-$v.jar>=" >> "$d/_remote.repositories"
done < "$PREP/aars.txt"

# 3. resources: R.java for app + library packages, resources apk, Robolectric test_config.properties
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
RES_ARGS=(-S src/main/res); PKGS=()
for x in "$PREP"/exploded/*/*; do
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then python3 tools/aapt1-fix-res.py "$x/res"; RES_ARGS+=(-S "$x/res"); fi
  if [ -s "$x/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
GEN=target/generated-sources/android-r; OUT=target/android
mkdir -p "$GEN" "$OUT/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$EXTRA" -J "$GEN" -F "$OUT/resources.ap_"
cp src/main/AndroidManifest.xml "$OUT/AndroidManifest.xml"
TC=target/generated-test-resources/com/android/tools; mkdir -p "$TC"
cat > "$TC/test_config.properties" <<PROPS
android_merged_manifest=$PWD/$OUT/AndroidManifest.xml
android_merged_assets=$PWD/$OUT/assets
android_resource_apk=$PWD/$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-prep: $(wc -l < "$PREP/aars.txt") AARs installed, R for $APP_PKG + ${#PKGS[@]} library packages"
