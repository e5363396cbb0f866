#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), after dependency:build-classpath
# wrote the AAR lists. It does what the Android Gradle plugin would:
#   1. unpacks every AAR (main: compile+runtime scope; test-only: the rest) into target/aar/;
#   2. puts each AAR's classes.jar (and libs/*.jar) on the class path by extracting it into
#      target/classes (main) or target/test-classes (test), the one class-path entry Maven lets
#      a build fill; *.kotlin_module files are renamed per AAR so same-named ones do not clobber
#      each other (kotlinc needs them to see top-level functions);
#   3. rewrites the AARs' res/ where aapt 1 rejects aapt2-era forms (normalize_res);
#   4. runs Debian's aapt (1) over src/main/res + every main AAR's res/, writing R.java for the
#      app package and --extra-packages (each AAR manifest's package + ANDROID_EXTRA_PACKAGES),
#      and target/resources.ap_ (resources.arsc + compiled res + binary manifest);
#   5. compiles the R classes into target/classes on their own (kotlinc then reads class files,
#      not tens of MB of R.java);
#   6. writes com/android/tools/test_config.properties for Robolectric (binary resources);
#   0. first of all links the sources (src/main/java, stubs/java, stubs/server) into
#      target/src-main, less those listed in tools/excluded-sources.txt (files not yet in the build).
#
# Arguments: basedir builddir
# Environment: ANDROID_PACKAGE (the app's R package), ANDROID_EXTRA_PACKAGES (colon separated,
#   may be empty), ANDROID_FRAMEWORK_RES (framework-res.apk for aapt -I), JAVAC
set -euo pipefail

BASE=$1
OUT=$2
APP_PACKAGE=${ANDROID_PACKAGE:?}
EXTRA_PACKAGES=${ANDROID_EXTRA_PACKAGES:-}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
JAVAC=${JAVAC:-javac}

MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
AAR_ROOT=$OUT/aar
R_SRC=$OUT/generated-sources/r
CLASSES=$OUT/classes
TEST_CLASSES=$OUT/test-classes
APK=$OUT/resources.ap_

# 0. the compiled sources: every .kt/.java file of the source roots but the excluded ones
SRC_LINKS=$OUT/src-main
rm -rf "$SRC_LINKS"
mkdir -p "$SRC_LINKS"
(cd "$BASE" && for root in src/main/java stubs/java stubs/server; do
   if [ -d "$root" ]; then find "$root" -type f \( -name '*.kt' -o -name '*.java' \); fi
 done) | sort > "$OUT/sources-all.txt"
sed -e 's/[[:space:]]*#.*//' -e '/^$/d' "$BASE/tools/excluded-sources.txt" 2>/dev/null | sort > "$OUT/sources-excluded.txt" || true
comm -23 "$OUT/sources-all.txt" "$OUT/sources-excluded.txt" | while IFS= read -r f; do
  rel=${f#src/main/java/}; rel=${rel#stubs/java/}; rel=${rel#stubs/server/}
  mkdir -p "$SRC_LINKS/$(dirname "$rel")"
  ln -s "$BASE/$f" "$SRC_LINKS/$rel"
done
echo "android-prep: $(find "$SRC_LINKS" -type l | wc -l) source files linked, $(wc -l < "$OUT/sources-excluded.txt") excluded"

command -v aapt >/dev/null || { echo "android-prep: aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-prep: unzip not found: apt-get install -y unzip" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

# unzip, without its "caution: excluded filename not matched" notes
# (exit code 1 is unzip's "warning": accepted)
uz() { unzip -q -o "$@" 2> >(grep -v 'excluded filename not matched' >&2 || true) || [ $? -eq 1 ]; }

FW_API=$(aapt dump badging "$FRAMEWORK_RES" 2>/dev/null | sed -n "s/^sdkVersion:'\([0-9]*\)'.*/\1/p")
FW_API=${FW_API:-29}

# android:* attributes that the framework-res.apk given to aapt (Debian's: API 29) defines
FW_ATTRS=$OUT/framework-attrs.txt
if [ ! -s "$FW_ATTRS" ] || [ "$FRAMEWORK_RES" -nt "$FW_ATTRS" ]; then
  mkdir -p "$OUT"
  aapt dump resources "$FRAMEWORK_RES" \
    | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$FW_ATTRS"
fi

# Rewrites an unpacked AAR's res/ (our private copy) into what aapt 1 accepts. AARs built by
# AGP 4+/aapt2 use forms aapt 1 rejects:
#  - <id name="x"/>                          -> <item type="id" name="x"/>
#  - <attr format="f" name="android:x"/> inside a declare-styleable (a redefinition) -> no format
#  - <attr name="android:x"/> for an attribute newer than the framework (android:lStar, API 31)
#    -> an app attribute android_x, so R.styleable.Foo_android_x, which library code reads,
#    still exists (it just never has a value)
#  - <dimen name="x">30%</dimen>             -> <item type="dimen" format="fraction" ...>
#  - res/<type>-vNN/ with NN above the framework's API (29): dropped, they name newer framework
#    resources (@android:color/system_neutral1_1000, ...); the unversioned defaults remain
#  - "@id/x" naming an id declared further down a layout (aapt 1: "No resource found")
#    -> "@+id/x", outside values*/
normalize_res() {
  local res=$1 f a d
  [ -d "$res" ] || return 0
  for d in "$res"/*-v[0-9]*; do
    [ -d "$d" ] || continue
    if [ "${d##*-v}" -gt "$FW_API" ] 2>/dev/null; then rm -rf "$d"; fi
  done
  for f in $(grep -rl '"@id/' "$res" --include='*.xml' | grep -v '/values[^/]*/' || true); do
    sed -i 's#"@id/#"@+id/#g' "$f"
  done
  for f in $(grep -rlE '<id name=|<attr [^>]*name="android:' "$res" --include='*.xml' || true); do
    sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' "$f"
  done
  # <dimen>30%</dimen> (a fraction; aapt 1: "Fraction types not allowed")
  for f in $(grep -rlE '<dimen name="[^"]*">[-0-9.]+%p?</dimen>' "$res" --include='*.xml' || true); do
    sed -i -E 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' "$f"
  done
  for a in $(grep -rhoE '<attr name="android:[A-Za-z0-9_]+"' "$res" --include='*.xml' \
               | sed 's/.*android://; s/"//' | sort -u | comm -13 "$FW_ATTRS" -); do
    grep -rlE "<attr name=\"android:$a\"" "$res" --include='*.xml' | while IFS= read -r f; do
      sed -i -E "s#<attr name=\"android:$a\"[[:space:]]*/>#<attr name=\"android_$a\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>#g" "$f"
    done
  done
}

# unpack_aars LISTFILE SUBDIR DESTCLASSES -> prints the unpacked dirs, one a line
unpack_aars() {
  local list=$1 sub=$2 dest=$3
  mkdir -p "$AAR_ROOT/$sub" "$dest/META-INF"
  [ -s "$list" ] || return 0
  tr ':' '\n' < "$list" | while IFS= read -r aar || [ -n "$aar" ]; do
    [ -n "$aar" ] || continue
    local name d jar km
    name=$(basename "$aar" .aar)
    d=$AAR_ROOT/$sub/$name
    if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ] || [ "$0" -nt "$d/.unpacked" ]; then
      rm -rf "$d"
      mkdir -p "$d"
      uz "$aar" -d "$d" -x 'jni/*'
      normalize_res "$d/res"
      touch "$d/.unpacked"
    fi
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] || continue
      uz "$jar" -d "$dest" -x 'META-INF/*.kotlin_module' 'META-INF/MANIFEST.MF'
      for km in $(unzip -Z1 "$jar" 'META-INF/*.kotlin_module' 2>/dev/null || true); do
        # bytes 4-7: metadata major version; kotlinc 1.7 crashes on Kotlin 2.x module files
        # even with -Xskip-metadata-version-check, so those are left out (with a warning)
        major=$(unzip -p "$jar" "$km" | head -c 8 | od -An -tu1 | awk '{print $8}')
        if [ "${major:-0}" -ge 2 ]; then
          echo "android-prep: WARNING: $name: $km is Kotlin ${major}.x metadata; left out (its top-level functions stay invisible to kotlinc)" >&2
          continue
        fi
        unzip -p "$jar" "$km" > "$dest/META-INF/${name}__$(basename "$km")"
      done
    done
    echo "$d"
  done
}

# test-only AARs (androidx.test:monitor, which Robolectric brings, ...) = all - main
tr ':' '\n' < "$OUT/aar-all.txt" | sed '/^$/d' | sort > "$OUT/aar-all.sorted"
tr ':' '\n' < "$OUT/aar-main.txt" | sed '/^$/d' | sort > "$OUT/aar-main.sorted"
comm -23 "$OUT/aar-all.sorted" "$OUT/aar-main.sorted" | paste -sd: - > "$OUT/aar-test.txt"

MAIN_AARS=$(unpack_aars "$OUT/aar-main.txt" main "$CLASSES")
unpack_aars "$OUT/aar-test.txt" test "$TEST_CLASSES" >/dev/null

# res dirs and R packages of the main AARs, in Maven's resolution order (nearest first)
RES_ARGS=(-S "$APP_RES")
# the stand-ins' own resources (stubs/res), after the app's
[ -d "$BASE/stubs/res" ] && RES_ARGS+=(-S "$BASE/stubs/res")
PACKAGES=()
while IFS= read -r d; do
  [ -n "$d" ] || continue
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
    [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ] && PACKAGES+=("$p")
  fi
done <<< "$MAIN_AARS"
IFS=':' read -r -a EXTRA <<< "$EXTRA_PACKAGES"
PACKAGES+=(${EXTRA[@]+"${EXTRA[@]}"})
EXTRA_ARG=$(printf '%s\n' "${PACKAGES[@]}" | sed '/^$/d' | sort -u | paste -sd: -)

rm -rf "$R_SRC"
mkdir -p "$R_SRC"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$R_SRC" ${EXTRA_ARG:+--extra-packages "$EXTRA_ARG"} \
  -F "$APK" 2> >(grep -v "libpng warning" >&2)

# R classes compiled on their own, before kotlinc/javac see the app: both find them as class
# files in target/classes. (javac still cannot `import com.example.app.R$id;`: write R.id.)
find "$R_SRC" -name R.java | sort > "$OUT/r-sources.txt"
"$JAVAC" -nowarn -encoding UTF-8 --release 8 -d "$CLASSES" @"$OUT/r-sources.txt"

# javac inlines R's constants; its incremental check looks at .java files only. When any id
# changed, forget its state so every Java file is compiled again (kotlinc always compiles all).
R_SUM=$(xargs cat < "$OUT/r-sources.txt" | sha1sum | cut -d' ' -f1)
if [ "$(cat "$OUT/r.sha1" 2>/dev/null || true)" != "$R_SUM" ]; then
  rm -rf "$OUT/maven-status/maven-compiler-plugin"
  echo "$R_SUM" > "$OUT/r.sha1"
fi

# Robolectric (4.x) "build system API": binary resources from the aapt-built resources.ap_
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
EOF
echo "android-prep: $(wc -l < "$OUT/r-sources.txt") R classes, $(printf '%s\n' "$MAIN_AARS" | sed '/^$/d' | wc -l) main AARs"
