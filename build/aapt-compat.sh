#!/usr/bin/env bash
# Rewrites the aapt2 syntax that Debian's aapt (v1) rejects in a library's res/ folder:
# <id name=…/> and <font name=…> become <item type=…>, and format= on android: attrs goes.
set -euo pipefail
res=$1
find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<font name="([^"]*)">([^<]*)</font>#<item type="font" name="\1">\2</item>#g' \
  -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
  -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
  -e 's#<dimen name="([^"]*)">([0-9.]+)</dimen>#<item type="dimen" format="float" name="\1">\2</item>#g'
# an @id/ used before its @+id/ is declared where it is used
find "$res" \( -path '*/layout*' -o -path '*/xml*' \) -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
