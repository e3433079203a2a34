#!/usr/bin/env bash
# Puts the AARs' classes on the class path and makes R and target/resources.ap_ with aapt 10.
# Run by exec-maven-plugin in generate-sources, after dependency:build-classpath wrote the AAR lists.
set -eu
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aars $T/classes $T/test-classes $T/generated-sources/r
res=(-S src/main/res)
pkgs=()
unpack() { # aar, class output dir
  local aar=$1 out=$2 dir=$T/aars/$(basename "$1" .aar)
  if [ ! -e "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'; done
    if [ -d "$dir/res" ]; then # three aapt2-era forms aapt 10 rejects
      find "$dir/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g'
      find "$dir/res" -name '*.xml' ! -path '*/values*/*' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
    fi
    touch "$dir/.done"
  fi
  [ "$out" = $T/classes ] || return 0
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  local pkg; pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -e "$dir/classes.jar" ] && unzip -p "$dir/classes.jar" | grep -qa "${pkg//.//}/R\\$"; then pkgs+=("$pkg"); fi
}
IFS=: read -r -a main < $T/aars-main.txt || true
IFS=: read -r -a test < $T/aars-test.txt || true
for a in "${main[@]}"; do unpack "$a" $T/classes; done
for a in "${test[@]}"; do unpack "$a" $T/test-classes; done
pkgs+=(com.evratix.baseproject) # the base layer reads the app resources through its own R
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_
