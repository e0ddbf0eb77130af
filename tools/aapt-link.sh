#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources:  aapt-link.sh <project.build.directory> <framework-res.apk>
# 1. unpacks the AARs copied by maven-dependency-plugin (target/aar-files/{main,test}/*.aar)
# 2. puts their classes.jar (+ libs/*.jar) contents into target/classes / target/test-classes
# 3. rewrites AAR res for aapt 1 (tools/aapt1-compat.pl) and pre-declares their ids (from R.txt)
# 4. links app res + AAR res with aapt 1 against Debian's Android 10 framework-res:
#    -> target/generated-sources/aapt/**/R.java (every library package; the app keeps its own R sources)
#    -> target/resources.ap_  (binary resources apk read by Robolectric)
set -euo pipefail
TARGET="$1"; FRAMEWORK="$2"
BASE="$(cd "$(dirname "$0")/.." && pwd)"
GEN="$TARGET/generated-sources/aapt"
APK="$TARGET/resources.ap_"
FWLIST="$TARGET/framework-res-names.txt"

unzip_to() { # zip dir [unzip-excludes...]
  local z="$1" dir="$2"; shift 2; mkdir -p "$dir"
  if command -v unzip >/dev/null; then unzip -q -o "$z" "$@" -d "$dir"; else (cd "$dir" && jar xf "$z"); fi
}

# framework resource names (type/name) that aapt's -I knows
if [ ! -s "$FWLIST" ]; then
  aapt dump resources "$FRAMEWORK" \
    | sed -n -E 's/.*spec resource 0x01[0-9a-f]{6} android:([a-z]+)\/([A-Za-z0-9_.]+):.*/\1\/\2/p' | sort -u > "$FWLIST"
fi

for scope in main test; do
  out="$TARGET/classes"; [ $scope = test ] && out="$TARGET/test-classes"
  mkdir -p "$out"
  for aar in "$TARGET/aar-files/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d="$TARGET/aars/$scope/$(basename "$aar" .aar)"
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d"; unzip_to "$aar" "$d"
      if [ -d "$d/res" ]; then
        find "$d/res" -name '*.xml' -print0 | xargs -0 -r perl "$BASE/tools/aapt1-compat.pl" "$FWLIST"
      fi
      # aapt2 allows a forward @id/x before @+id/x in a layout, aapt 1 does not: pre-declare the AAR's ids
      if [ -s "$d/R.txt" ] && grep -q '^int id ' "$d/R.txt"; then
        mkdir -p "$d/res/values"
        { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
          { grep -rhoE '<item[^>]*type="id"[^>]*>|<item[^>]*name="[^"]+"[^>]*type="id"' "$d/res"/values* 2>/dev/null \
              | sed -n -E 's/.*name="([^"]+)".*/\1/p' | sed 's/^/declared /' || true; cat "$d/R.txt"; } \
            | awk '$1=="declared"{seen[$2]=1; next} $1=="int" && $2=="id" && !seen[$3] {print "  <item type=\"id\" name=\"" $3 "\"/>"}' 
          echo '</resources>'; } > "$d/res/values/aapt1_ids.xml"
      fi
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      # classes, and META-INF/*.kotlin_module: without them kotlinc finds no top-level/extension functions
      [ -e "$j" ] && unzip_to "$j" "$out" -x 'META-INF/*' && { unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$out" 2>/dev/null || true; }
    done
  done
done

rm -rf "$GEN"; mkdir -p "$GEN"
args=(package -f -m --auto-add-overlay --no-version-vectors
      -M "$BASE/src/main/AndroidManifest.xml"
      -I "$FRAMEWORK"
      -S "$BASE/src/main/res")
pkgs=()
# app res first (aapt 1: first definition wins), then the libraries
for d in $(ls -d "$TARGET/aars/main"/*/ 2>/dev/null | sort); do
  d="${d%/}"
  # pre-AndroidX support libraries are there for their classes; their res clash with androidx.core's
  case "$(basename "$d")" in support-compat-*|versionedparcelable-28.*) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then args+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ] && [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
[ ${#pkgs[@]} -gt 0 ] && args+=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
args+=(-J "$GEN" -F "$APK")
[ -d "$BASE/src/main/assets" ] && args+=(-A "$BASE/src/main/assets")
echo "aapt ${args[*]}" > "$TARGET/aapt-command.txt"
aapt "${args[@]}"
# the app's R classes are the first commit's sources (values pinned by res/values/public.xml)
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
rm -f "$GEN/${app//.//}/R.java"
echo "aapt: linked app + ${#pkgs[@]} library packages -> $APK"
