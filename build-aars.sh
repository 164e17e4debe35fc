#!/usr/bin/env bash
# Maven puts no AAR on a class path: this step (run by exec-maven-plugin in generate-sources)
# unpacks each AAR's classes into target/classes (test-only AARs into target/test-classes) and
# runs Debian's aapt over the app's res/ and the AARs' res/ to make R.java and resources.ap_.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

stamp=$( { cat "$T/aars-main.txt" "$T/aars-all.txt"; echo;
           find src/main/res src/main/AndroidManifest.xml -type f -print0 | sort -z | xargs -0 md5sum; } | md5sum)
if [ -f "$T/aars.stamp" ] && [ "$(cat "$T/aars.stamp")" = "$stamp" ] \
   && [ -f "$T/resources.ap_" ] && [ -d "$T/classes/android/support" ]; then
  exit 0
fi

rm -rf "$T/aars" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

IFS=: read -ra MAIN <<< "$(cat "$T/aars-main.txt")"
IFS=: read -ra ALL <<< "$(cat "$T/aars-all.txt")"

unpack() { # aar folder classes-destination
  unzip -qo "$1" -d "$2"
  if [ -f "$2/classes.jar" ]; then unzip -qo "$2/classes.jar" -d "$3"; fi
  if [ -d "$2/libs" ]; then
    for jar in "$2"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$3"; done
  fi
  return 0
}

RES=(-S src/main/res)
PACKAGES=()
i=0
for aar in "${MAIN[@]}"; do
  [ -n "$aar" ] || continue
  i=$((i + 1))
  dir="$T/aars/$i"
  unpack "$aar" "$dir" "$T/classes"
  if [ -d "$dir/res" ]; then RES+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

for aar in "${ALL[@]}"; do
  [ -n "$aar" ] || continue
  case " ${MAIN[*]} " in *" $aar "*) continue ;; esac
  i=$((i + 1))
  unpack "$aar" "$T/aars/$i" "$T/test-classes"
done

extra=$(IFS=:; echo "${PACKAGES[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${RES[@]}" \
  --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"

echo "$stamp" > "$T/aars.stamp"
