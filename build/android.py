#!/usr/bin/env python3
"""Unpacks the AARs and compiles the app's resources with the AARs' resources into target/resources.ap_ and writes R.

Run by the build (maven-antrun) after Maven has copied the AARs to target/aar-files: each is
unpacked into target/aar/<name>, and its classes.jar (with libs/*.jar) into target/classes, which
both compilers and the tests have on their class path. Debian's aapt 10
reads API 29's framework: before it runs, each library's res is copied and rewritten where aapt 10
refuses newer forms. One R is written per package that the code imports (build/r-packages.txt) and
per library that has resources, all with the same ids.
"""
import io, os, re, shutil, subprocess, sys, zipfile

framework = sys.argv[1]
target = "target"
aar_dir = os.path.join(target, "aar")
lib_res_root = os.path.join(target, "res-libs")
gen = os.path.join(target, "generated-sources", "r")

shutil.rmtree(aar_dir, ignore_errors=True)
classes = os.path.join(target, "classes")
for name in sorted(os.listdir(os.path.join(target, "aar-files"))):
    out = os.path.join(aar_dir, re.sub(r"-[0-9][^-]*(-[a-z0-9]+)?\.aar$", "", name))
    with zipfile.ZipFile(os.path.join(target, "aar-files", name)) as aar:
        aar.extractall(out)
        for entry in aar.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                    jar.extractall(classes, [n for n in jar.namelist() if not n.startswith("META-INF/")
                                             or n.startswith("META-INF/services/") or n.endswith(".kotlin_module")])

shutil.rmtree(lib_res_root, ignore_errors=True)
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)

ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR_TAG = re.compile(r'<attr\b[^>]*>')
FORMAT = re.compile(r'\s+format="[^"]*"')
ATTR = re.compile(r'<attr\b[^>]*?name="([^"]+)"[^>]*?(/>|>.*?</attr>)', re.S)
UNITLESS_DIMEN = re.compile(r'<dimen name="([^"]+)">(-?[0-9.]+)</dimen>')
# android: attrs newer than API 29 that a library's declare-styleable names: aapt 10 can't find them,
# so they are dropped there, and R gets <styleable>_android_<attr> at the index of the same-named
# local attr, which the library's code reads in its place (core 1.9: ColorStateListItem lStar).
NEWER_ANDROID_ATTR = re.compile(r'\s*<attr\s+name="android:(lStar)"\s*/>')
dropped = set()


def dedupe_attrs(body):
    seen = set()
    def keep(m):
        if m.group(1) in seen:
            return ""
        seen.add(m.group(1))
        return m.group(0)
    return ATTR.sub(keep, body)


def rewrite_values(text):
    text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
    text = UNITLESS_DIMEN.sub(r'<item name="\1" type="dimen" format="float">\2</item>', text)
    def styleable(m):
        body = ATTR_TAG.sub(lambda t: FORMAT.sub("", t.group(0)) if 'name="android:' in t.group(0) else t.group(0), m.group(2))
        name = re.search(r'name="([^"]+)"', m.group(1)).group(1)
        body = NEWER_ANDROID_ATTR.sub(lambda a: dropped.add((name, a.group(1))) or "", body)
        return m.group(1) + dedupe_attrs(body) + m.group(3)
    return STYLEABLE.sub(styleable, text)


def copy_res(src, dst):
    for root, _, files in os.walk(src):
        rel = os.path.relpath(root, src)
        out = os.path.join(dst, rel)
        os.makedirs(out, exist_ok=True)
        for name in files:
            path = os.path.join(root, name)
            if not name.endswith(".xml"):
                shutil.copy(path, out)
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            folder = os.path.basename(root)
            if folder.startswith("values"):
                text = rewrite_values(text)
            elif folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            with open(os.path.join(out, name), "w", encoding="utf-8") as f:
                f.write(text)


lib_dirs, packages = [], []
for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
    lib = os.path.join(aar_dir, name)
    res = os.path.join(lib, "res")
    rtxt = os.path.join(lib, "R.txt")
    manifest = os.path.join(lib, "AndroidManifest.xml")
    if os.path.isdir(res) and os.listdir(res):
        dst = os.path.join(lib_res_root, name)
        copy_res(res, dst)
        lib_dirs.append(dst)
    if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0 and os.path.isfile(manifest):
        with open(manifest, encoding="utf-8") as f:
            m = re.search(r'package="([^"]+)"', f.read())
        if m:
            packages.append(m.group(1))

with open(os.path.join("build", "r-packages.txt")) as f:
    packages += [l.strip() for l in f if l.strip() and not l.startswith("#")]
packages = [p for p in dict.fromkeys(packages) if p != "com.solrenex.ipvanish"]

shutil.copy(os.path.join("src", "main", "AndroidManifest.xml"), os.path.join(target, "AndroidManifest.xml"))
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join("src", "main", "AndroidManifest.xml"),
       "-I", framework, "-J", gen, "-F", os.path.join(target, "resources.ap_")]
cmd += ["-S", os.path.join("src", "main", "res")]
for d in lib_dirs:
    cmd += ["-S", d]
if os.path.isdir(os.path.join("src", "main", "assets")):
    cmd += ["-A", os.path.join("src", "main", "assets")]
if packages:
    cmd += ["--extra-packages", ":".join(packages)]
rc = subprocess.call(cmd)
for root, _, files in os.walk(gen) if rc == 0 else []:
    if "R.java" in files:
        path = os.path.join(root, "R.java")
        with open(path, encoding="utf-8") as f:
            text = f.read()
        for styleable, attr in sorted(dropped):
            local = re.search(r'public static final int %s_%s\s*=\s*(\d+);' % (styleable, attr), text)
            if local and "int %s_android_%s" % (styleable, attr) not in text:
                text = text.replace(local.group(0), local.group(0) + "\n        public static final int %s_android_%s = %s;"
                                    % (styleable, attr, local.group(1)))
        with open(path, "w", encoding="utf-8") as f:
            f.write(text)
sys.exit(rc)
