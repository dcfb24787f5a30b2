#!/usr/bin/env python3
"""The Android part of the Maven build (generate-sources), run by exec-maven-plugin.

1. Unzips the AARs that maven-dependency-plugin copied to target/aar-files/{main,test} and puts
   their classes.jar and libs/*.jar classes into target/classes (test AARs: target/test-classes),
   so that kotlinc, javac and surefire see them.
2. Copies src/main/res and each AAR's res/ to target/android/, rewritten for Debian's aapt (v1),
   then links them with the manifest and src/main/assets against the framework table (-I) into
   target/android/resources.ap_ and ru.sellezo.rublevsky.R.
3. Writes one R class per AAR package from its R.txt, with the app's ids, and compiles all R
   classes into target/classes.
4. Copies the app's sources (src/main/java and stubs/java) to target/app-src, less the exclude
   list of pom.xml; Kotlin and Java compile from there.

Usage: android-prepare.py BASEDIR BUILDDIR FRAMEWORK_APK [--aapt PATH] [--release N] [--excludes "a b c"]
"""
import argparse, hashlib, os, re, shutil, subprocess, sys, zipfile

ap = argparse.ArgumentParser()
ap.add_argument("basedir")
ap.add_argument("builddir")
ap.add_argument("framework")
ap.add_argument("--aapt", default="aapt")
ap.add_argument("--release", default="17")
ap.add_argument("--excludes", default="")
args = ap.parse_args()

BASE, BUILD = os.path.abspath(args.basedir), os.path.abspath(args.builddir)
APP_PACKAGE = "ru.sellezo.rublevsky"
# Packages whose R class the first commit already holds as source.
OWN_R = {"com.google.android.play.corecommon"}
ANDROID = os.path.join(BUILD, "android")
CLASSES, TEST_CLASSES = os.path.join(BUILD, "classes"), os.path.join(BUILD, "test-classes")
R_SRC = os.path.join(BUILD, "generated-sources", "r")
APP_SRC = os.path.join(BUILD, "app-src")
SOURCE_ROOTS = [os.path.join(BASE, "src", "main", "java"), os.path.join(BASE, "stubs", "java")]


def log(msg):
    print(f"[android-prepare] {msg}", flush=True)


def files_under(root):
    for d, _, fs in os.walk(root):
        for f in sorted(fs):
            yield os.path.join(d, f)


def copy_sources():
    """Mirrors the source roots into APP_SRC, less the excludes (paths relative to a root)."""
    excludes = set(args.excludes.split())
    wanted = {}
    for root in SOURCE_ROOTS:
        for f in files_under(root):
            rel = os.path.relpath(f, root)
            if rel not in excludes and f.endswith((".java", ".kt")):
                wanted[rel] = f
            elif not f.endswith((".java", ".kt")):
                wanted[rel] = f  # resources beside the stand-ins (data files)
    for f in list(files_under(APP_SRC)) if os.path.isdir(APP_SRC) else []:
        rel = os.path.relpath(f, APP_SRC)
        if rel not in wanted:
            os.remove(f)
    for rel, src in wanted.items():
        dst = os.path.join(APP_SRC, rel)
        if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(src) \
                or os.path.getsize(dst) != os.path.getsize(src):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)
    log(f"{len(wanted)} source files in {APP_SRC} ({len(excludes)} excluded)")


def aar_list(kind):
    d = os.path.join(BUILD, "aar-files", kind)
    return sorted(os.path.join(d, f) for f in os.listdir(d) if f.endswith(".aar")) if os.path.isdir(d) else []


def fingerprint():
    h = hashlib.sha256()
    h.update(open(__file__, "rb").read())
    h.update(args.framework.encode())
    paths = [os.path.join(BASE, "src", "main", "AndroidManifest.xml")]
    for sub in ("res", "assets"):
        paths += list(files_under(os.path.join(BASE, "src", "main", sub)))
    paths += aar_list("main") + aar_list("test")
    for p in paths:
        if os.path.isfile(p):
            h.update(p.encode())
            h.update(hashlib.sha256(open(p, "rb").read()).digest())
    return h.hexdigest()


def unzip_aars(kind, classes_dir):
    out = []
    for aar in aar_list(kind):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(BUILD, "aar", kind, name)
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, "classes.jar")] + [os.path.join(dest, "libs", j)
                                                       for j in os.listdir(os.path.join(dest, "libs"))
                                                       if j.endswith(".jar")] if os.path.isdir(
            os.path.join(dest, "libs")) else [os.path.join(dest, "classes.jar")]
        for jar in jars:
            if not os.path.isfile(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for e in z.namelist():
                    if e.endswith("/") or e.endswith("module-info.class") or e.startswith("META-INF/versions/") \
                            or re.match(r"META-INF/.*\.(SF|RSA|DSA|EC)$", e):
                        continue
                    target = os.path.join(classes_dir, e)
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    with open(target, "wb") as f:
                        f.write(z.read(e))
        out.append(dest)
    return out


_framework_attrs = None


def framework_attrs():
    global _framework_attrs
    if _framework_attrs is None:
        dump = subprocess.run([args.aapt, "dump", "resources", args.framework], capture_output=True, text=True).stdout
        _framework_attrs = set(re.findall(r"android:attr/([A-Za-z0-9_]+)", dump))
    return _framework_attrs


def rewrite_values(text):
    """aapt v1 rewrites for a values*/ file of a library built with aapt2."""
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    macros = dict(re.findall(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", text))
    text = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
    for k, v in macros.items():
        text = text.replace(f"@macro/{k}", v.strip())
    text = re.sub(r"<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", r'<item type="dimen" name="\1">\2</item>', text)
    # format= on a framework attr inside a styleable redefines it.
    text = re.sub(r"<attr\s+format=\"[^\"]*\"\s+(name=\"android:[A-Za-z0-9_]+\")", r"<attr \1", text)
    text = re.sub(r"(<attr name=\"android:[A-Za-z0-9_]+\")\s+format=\"[^\"]*\"", r"\1", text)
    known = framework_attrs()
    text = re.sub(r"\s*<attr name=\"android:([A-Za-z0-9_]+)\"\s*/>",
                  lambda m: m.group(0) if m.group(1) in known else "", text)
    text = re.sub(r"\s*<item name=\"android:([A-Za-z0-9_]+)\">[^<]*</item>",
                  lambda m: m.group(0) if m.group(1) in known else "", text)
    return text


def rewrite_other(text):
    text = text.replace("@navigation/", "@xml/")
    text = re.sub(r"\"@id/", "\"@+id/", text)
    known = framework_attrs()
    text = re.sub(r"\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"",
                  lambda m: m.group(0) if m.group(1) in known else "", text)
    return text


def copy_res(src, dst):
    found = False
    for f in files_under(src) if os.path.isdir(src) else []:
        found = True
        rel = os.path.relpath(f, src)
        folder = rel.split(os.sep)[0]
        if folder.startswith("navigation"):
            rel = "xml" + folder[len("navigation"):] + rel[len(folder):]
        target = os.path.join(dst, rel)
        os.makedirs(os.path.dirname(target), exist_ok=True)
        if f.endswith(".xml"):
            text = open(f, encoding="utf-8").read()
            text = rewrite_values(text) if folder.startswith("values") else rewrite_other(text)
            open(target, "w", encoding="utf-8").write(text)
        else:
            shutil.copyfile(f, target)
    return found


def read_symbols(path):
    """R.txt → {(type, name): (javatype, value)}."""
    syms = {}
    for line in open(path):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            syms[(parts[1], parts[2])] = (parts[0], parts[3])
    return syms


def write_r(package, symbols, app_symbols, out_dir):
    by_type, skipped = {}, 0
    for (typ, name), (jtype, _) in symbols.items():
        if (typ, name) not in app_symbols:
            skipped += 1
            continue
        by_type.setdefault(typ, []).append((name, jtype, app_symbols[(typ, name)][1]))
    lines = [f"package {package};", "", "public final class R {"]
    for typ in sorted(by_type):
        lines.append(f"  public static final class {typ} {{")
        for name, jtype, value in sorted(by_type[typ]):
            lines.append(f"    public static final {jtype} {name} = {value};")
        lines.append("  }")
    lines.append("}")
    path = os.path.join(out_dir, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(lines) + "\n")
    return path, skipped


def manifest_package(path):
    m = re.search(r"package=\"([^\"]+)\"", open(path, encoding="utf-8").read())
    return m.group(1) if m else None


def prepare_resources():
    stamp = os.path.join(ANDROID, "fingerprint")
    fp = fingerprint()
    if os.path.exists(stamp) and open(stamp).read() == fp and os.path.exists(os.path.join(ANDROID, "resources.ap_")):
        log("resources and AARs unchanged")
        return
    # R ids are inlined: classes compiled against an older R must go.
    for d in (CLASSES, TEST_CLASSES, ANDROID, R_SRC, os.path.join(BUILD, "aar")):
        shutil.rmtree(d, ignore_errors=True)
    os.makedirs(ANDROID)
    main_aars = unzip_aars("main", CLASSES)
    unzip_aars("test", TEST_CLASSES)
    res_dirs = []
    if copy_res(os.path.join(BASE, "src", "main", "res"), os.path.join(ANDROID, "res")):
        res_dirs.append(os.path.join(ANDROID, "res"))
    libs = []
    for aar in main_aars:
        if copy_res(os.path.join(aar, "res"), os.path.join(aar, "res-aapt")):
            res_dirs.append(os.path.join(aar, "res-aapt"))
        pkg = manifest_package(os.path.join(aar, "AndroidManifest.xml"))
        if pkg and os.path.isfile(os.path.join(aar, "R.txt")):
            libs.append((pkg, os.path.join(aar, "R.txt")))
    manifest = os.path.join(ANDROID, "AndroidManifest.xml")
    shutil.copyfile(os.path.join(BASE, "src", "main", "AndroidManifest.xml"), manifest)
    assets = os.path.join(ANDROID, "assets")
    shutil.copytree(os.path.join(BASE, "src", "main", "assets"), assets) if os.path.isdir(
        os.path.join(BASE, "src", "main", "assets")) else os.makedirs(assets)
    os.makedirs(R_SRC, exist_ok=True)
    cmd = [args.aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-A", assets, "-I", args.framework, "-J", R_SRC, "--output-text-symbols", ANDROID,
            "-F", os.path.join(ANDROID, "resources.ap_")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        raise SystemExit("aapt failed")
    app_symbols = read_symbols(os.path.join(ANDROID, "R.txt"))
    sources, skipped = [os.path.join(R_SRC, *APP_PACKAGE.split("."), "R.java")], 0
    for pkg, rtxt in libs:
        if pkg in OWN_R or pkg == APP_PACKAGE or any(pkg == p for p, _ in libs[:libs.index((pkg, rtxt))]):
            continue
        path, n = write_r(pkg, read_symbols(rtxt), app_symbols, R_SRC)
        sources.append(path)
        skipped += n
    log(f"linked {len(res_dirs)} res folders; {len(sources)} R classes ({skipped} library symbols not in the app's table skipped)")
    os.makedirs(CLASSES, exist_ok=True)
    r = subprocess.run(["javac", "--release", args.release, "-nowarn", "-d", CLASSES] + sources, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        raise SystemExit("javac of the R classes failed")
    open(stamp, "w").write(fp)


prepare_resources()
copy_sources()
