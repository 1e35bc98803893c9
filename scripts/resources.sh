#!/usr/bin/env bash
# Compiles the app's resources with Debian's aapt v1 (apt-get install -y aapt android-framework-res).
# Run by Maven (exec-maven-plugin, generate-sources) from the project root, after copy-dependencies
# has put the app's AARs in target/aar and the tests' androidx.test AARs in target/aar-test:
#   1. unzips each AAR into target/aar-x/; its classes.jar and libs/*.jar go into target/classes
#      (test AARs: target/test-classes), since Maven puts no AAR on a class path;
#   2. rewrites three aapt2-only forms in the AARs' res that aapt v1 rejects, and declares every
#      @+id of the app's res in an overlay (target/app-ids), so a public.xml id pin needs no more;
#   3. aapt package: R.java for the app and each library package into target/generated-sources/r,
#      compiled resources into target/resources.ap_;
#   4. writes com/android/tools/test_config.properties, which Robolectric reads from the test class path.
# Usage: scripts/resources.sh [app package]
set -euo pipefail
cd "$(dirname "$0")/.."
PKG=${1:-com.ixnebex.epstopik_bengaliword}
ROOT=$PWD
T=$ROOT/target
MANIFEST=$ROOT/src/main/AndroidManifest.xml
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "resources.sh: needs Debian's aapt and framework-res: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
rm -rf "$T/generated-sources/r"
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r"

# Steps 1 and 2; prints "-S <res dir>" lines, then "PACKAGES <a:b:c>".
python3 - "$T" > "$T/aar-args.txt" <<'EOF'
import glob, os, re, shutil, sys, zipfile

T = sys.argv[1]

def unjar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if not name.startswith("META-INF/") or name.startswith("META-INF/services/"):
                z.extract(name, dest)

def fix_res(res, out_values, rewrite=True):
    """aapt v1 rejects: <id name="x"/>; <attr name="android:x" format="..."/>; @id/x before @+id/x
    (and a public.xml id that only a layout's @+id makes). Every @+id is declared in out_values."""
    made, declared = set(), set()
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        made.update(re.findall(r'@\+id/([\w.]+)', text))
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            new = re.sub(r'<id(\s[^>]*?)?(/?)>', r'<item type="id"\1\2>', text).replace("</id>", "</item>")
            new = re.sub(r'<attr\b[^>]*\bname="android:[^"]*"[^>]*>',
                         lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), new)
            for tag in re.findall(r'<item\b[^>]*\btype="id"[^>]*>', new):
                declared.update(re.findall(r'\bname="([^"]+)"', tag))
            if new != text and rewrite:
                open(path, "w", encoding="utf-8").write(new)
    ids = sorted(made - declared)
    if ids:
        os.makedirs(out_values, exist_ok=True)
        with open(os.path.join(out_values, "aapt1_ids.xml"), "w", encoding="utf-8") as f:
            f.write("<resources>\n%s</resources>\n" % "".join('  <item type="id" name="%s"/>\n' % i for i in ids))

# The app's own res is only read: its ids are declared in an overlay under target/.
shutil.rmtree(os.path.join(T, "app-ids"), ignore_errors=True)
fix_res("src/main/res", os.path.join(T, "app-ids", "values"), rewrite=False)
if os.path.isdir(os.path.join(T, "app-ids")):
    print("-S", os.path.join(T, "app-ids"))

packages = []
for folder, classes in (("aar", "classes"), ("aar-test", "test-classes")):
    for aar in sorted(glob.glob(os.path.join(T, folder, "*.aar"))):
        out = os.path.join(T, "aar-x", os.path.basename(aar)[:-4])
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                unjar(jar, os.path.join(T, classes))
        res = os.path.join(out, "res")
        if folder == "aar" and os.path.isdir(res) and os.listdir(res):
            fix_res(res, os.path.join(res, "values"))
            print("-S", res)
        rtxt = os.path.join(out, "R.txt")
        if folder == "aar" and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
            pkg = re.search(r'\bpackage="([^"]+)"', manifest).group(1)
            if pkg not in packages:
                packages.append(pkg)
print("PACKAGES", ":".join(packages))
EOF

# Step 3. The app's res comes first: the first -S wins where names clash.
mapfile -t RES_ARGS < <(grep '^-S ' "$T/aar-args.txt" | sed 's/^-S //')
EXTRA=$(sed -n 's/^PACKAGES //p' "$T/aar-args.txt")
ARGS=(package -f -m --auto-add-overlay -M "$MANIFEST" -S "$ROOT/src/main/res")
for r in "${RES_ARGS[@]}"; do ARGS+=(-S "$r"); done
ASSETS=""
if [ -d "$ROOT/src/main/assets" ]; then ASSETS=$ROOT/src/main/assets; ARGS+=(-A "$ASSETS"); fi
ARGS+=(-I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$EXTRA")
if ! aapt "${ARGS[@]}" > "$T/aapt.log" 2>&1; then
  cat "$T/aapt.log" >&2
  echo "resources.sh: aapt failed (log: target/aapt.log)" >&2
  exit 1
fi

# Step 4.
mkdir -p "$T/test-classes/com/android/tools"
{
  echo "android_merged_manifest=$MANIFEST"
  echo "android_resource_apk=$T/resources.ap_"
  echo "android_custom_package=$PKG"
  if [ -n "$ASSETS" ]; then echo "android_merged_assets=$ASSETS"; fi
} > "$T/test-classes/com/android/tools/test_config.properties"
