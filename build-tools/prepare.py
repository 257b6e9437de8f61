#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

Unpacks the AAR libraries that Maven copied to target/aar/{main,test}: their classes go straight into
target/classes (test-only ones into target/test-classes), their res/ is rewritten where aapt1 rejects
aapt2 syntax. Builds a small extra APK of package `android` with the SDK 35 public resources that
Debian's framework-res.apk (API 29) lacks, then runs aapt once for R and the resource APK, and writes
the test_config.properties that Robolectric reads.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1])
android_all = sys.argv[2]
T = os.path.join(base, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def sh(*cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode != 0:
        noise = ("ResTable_typeSpec entry count inconsistent", "Package not found for resource")
        err = "\n".join(l for l in r.stderr.splitlines() if not any(n in l for n in noise))
        sys.exit("failed: %s\n%s\n%s" % (" ".join(cmd[:3]), r.stdout[-4000:], err[-8000:]))
    return r.stdout


def unpack_classes(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith("/") or n.endswith("module-info.class") or n == "META-INF/MANIFEST.MF":
                continue
            out = os.path.join(dest, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with z.open(n) as src, open(out, "wb") as f:
                shutil.copyfileobj(src, f)


def fix_values(text):
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<attr\s+format=\"[^\"]*\"\s+(name=\"android:[^\"]+\")", r"<attr \1", text)
    text = re.sub(r"(<attr name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    return text


def unpack_aars(kind, classes_dir, skip):
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, "aar", kind, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        if name in skip:
            continue
        x = os.path.join(T, "aar-x", name)
        shutil.rmtree(x, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(x)
        for jar in [os.path.join(x, "classes.jar")] + glob.glob(os.path.join(x, "libs", "*.jar")):
            if os.path.exists(jar):
                unpack_classes(jar, classes_dir)
        libs.append((name, x))
    return libs


def macros(res_dirs):
    found = {}
    for d in res_dirs:
        for f in glob.glob(os.path.join(d, "values*", "*.xml")):
            for m in re.finditer(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", open(f, encoding="utf-8").read()):
                found[m.group(1)] = m.group(2).strip()
    return found


def rewrite_res(libs):
    dirs = []
    for name, x in libs:
        src = os.path.join(x, "res")
        if os.path.isdir(src) and os.listdir(src):
            dst = os.path.join(T, "aar-res", name)
            shutil.rmtree(dst, ignore_errors=True)
            shutil.copytree(src, dst)
            dirs.append(dst)
    mac = macros(dirs)
    for d in dirs:
        for f in glob.glob(os.path.join(d, "*", "*.xml")):
            text = open(f, encoding="utf-8").read()
            new = text
            folder = os.path.basename(os.path.dirname(f))
            if folder.startswith("values"):
                new = fix_values(re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", new))
            else:
                new = re.sub(r"\"@id/", "\"@+id/", new)
            for _ in range(3):
                new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: mac.get(m.group(1), m.group(0)), new)
            if new != text:
                open(f, "w", encoding="utf-8").write(new)
    return dirs


TYPES = {"attr": 1, "id": 2, "style": 3, "string": 4, "dimen": 5, "color": 6, "drawable": 8,
         "integer": 0x0e, "bool": 0x11}


def extra_framework_apk():
    apk = os.path.join(T, "android-extra.apk")
    if os.path.exists(apk):
        return apk
    have = set()
    for line in sh("aapt", "dump", "resources", FRAMEWORK).splitlines():
        m = re.search(r"resource 0x[0-9a-f]+ android:\^?(\w+)(?:-private)?/([^:\s]+)", line)
        if m:
            have.add((m.group(1), m.group(2).replace(".", "_")))
    d = os.path.join(T, "android-extra")
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(os.path.join(d, "res", "values"))
    values, public = [], []
    for t, type_id in TYPES.items():
        out = sh("javap", "-constants", "-cp", android_all, "android.R$" + t)
        for m in re.finditer(r"public static final int (\w+) = (-?\d+);", out):
            name, rid = m.group(1), int(m.group(2)) & 0xffffffff
            if (t, name) in have or (rid >> 16) & 0xff != type_id or t == "style":
                continue
            values.append({"attr": '<attr name="%s" format="string"/>',
                           "id": '<item type="id" name="%s"/>',
                           "string": '<string name="%s">x</string>',
                           "dimen": '<dimen name="%s">0dp</dimen>',
                           "color": '<color name="%s">#000000</color>',
                           "drawable": '<drawable name="%s">#00000000</drawable>',
                           "integer": '<integer name="%s">0</integer>',
                           "bool": '<bool name="%s">false</bool>'}[t] % name)
            public.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, name, rid))
    open(os.path.join(d, "res", "values", "values.xml"), "w").write(
        "<resources>\n%s\n</resources>\n" % "\n".join(values))
    open(os.path.join(d, "res", "values", "public.xml"), "w").write(
        "<resources>\n%s\n</resources>\n" % "\n".join(public))
    open(os.path.join(d, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    sh("aapt", "package", "-f", "-x", "-M", os.path.join(d, "AndroidManifest.xml"),
       "-S", os.path.join(d, "res"), "-I", FRAMEWORK, "-F", apk)
    return apk


def lib_package(x):
    m = re.search(r'package="([^"]+)"', open(os.path.join(x, "AndroidManifest.xml"), encoding="utf-8").read())
    return m.group(1)


def main():
    if os.environ.get("R_OUT"):
        # Resources only, into a private folder (build-tools/check); the libraries are already unpacked.
        names = [os.path.basename(a)[:-4] for a in sorted(glob.glob(os.path.join(T, "aar", "main", "*.aar")))]
        libs = [(n, os.path.join(T, "aar-x", n)) for n in names]
        res_dirs = [d for d in (os.path.join(T, "aar-res", n) for n in names) if os.path.isdir(d)]
        return aapt(libs, res_dirs, os.environ["R_OUT"], os.path.join(os.environ["R_OUT"], "resources.ap_"))
    classes = os.path.join(T, "classes")
    test_classes = os.path.join(T, "test-classes")
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    main_libs = unpack_aars("main", classes, set())
    unpack_aars("test", test_classes, {n for n, _ in main_libs})
    res_dirs = rewrite_res(main_libs)
    apk = os.path.join(T, "resources.ap_")
    aapt(main_libs, res_dirs, os.path.join(T, "generated-sources", "r"), apk)
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    assets = os.path.join(base, "src", "main", "assets")
    cfg = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=com.cyridex.shop\n")


def aapt(main_libs, res_dirs, r_dir, apk):
    packages = sorted({lib_package(x) for _, x in main_libs
                       if os.path.exists(os.path.join(x, "R.txt")) and os.path.getsize(os.path.join(x, "R.txt")) > 0}
                      - {"com.cyridex.shop"})
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    assets = os.path.join(base, "src", "main", "assets")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
           "-S", os.path.join(base, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-I", extra_framework_apk(), "--extra-packages", ":".join(packages),
            "-J", r_dir, "-F", apk]
    sh(*cmd)


main()
