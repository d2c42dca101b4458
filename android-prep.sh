#!/bin/bash
# Puts the AARs' classes on the class path and makes R and the resource file (resources.ap_) with Debian's aapt.
set -euo pipefail
T=target
rm -rf $T/aar-x
mkdir -p $T/aar-x $T/classes $T/test-classes $T/generated-sources/r $T/android $T/tmp
res=() pkgs=()
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for a in $T/aars-$scope/*.aar; do
    [ -e "$a" ] || continue
    x=$T/aar-x/$(basename "$a" .aar)
    mkdir -p "$x" && unzip -qo "$a" -d "$x"
    for j in "$x"/classes.jar "$x"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $dest; done
    rm -f $dest/META-INF/MANIFEST.MF
    [ $scope = main ] || continue
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
    if [ -d "$x/res" ]; then
      find "$x/res" -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"[ ]*/>#<item type="id" name="\1"/>#g' {} +
      res+=(-S "$x/res")
    fi
  done
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $T/generated-sources/r -F $T/android/resources.ap_
