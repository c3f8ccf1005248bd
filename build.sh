#!/usr/bin/env bash
# One entry point: system tools, AAR preparation, then Maven. Extra args go to mvn (default: test).
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
bash tools/android-prep.sh
if [ $# -eq 0 ]; then set -- test; fi
mvn -B -Dstyle.color=never "$@"
