#!/usr/bin/env python3
"""Resolves the Android (AAR world) dependencies into one flat list and writes it into pom.xml.

Maven can't take AndroidX transitively: Gradle-published POMs name AAR dependencies without
<type>aar</type>, use exact ranges such as [1.2.0], and KMP roots point at their -android
artifacts only through Gradle module metadata (.module). This script reads the .module files
(falling back to the POM), follows `available-at`, keeps the highest version of each artifact
(a root written G:A:V! forces V), and writes one <dependency> per artifact, with its type and a
*:* exclusion, between the BEGIN/END android-deps markers of pom.xml.

Usage: tools/resolve-android-deps.py [roots file, default tools/android-deps.txt]
"""
import json, os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2"
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
CACHE = os.path.join(os.path.expanduser("~"), ".cache", "android-deps")
SKIP_GROUPS = ("com.android.support", "org.jetbrains.kotlin", "org.jetbrains.kotlinx", "org.jetbrains", "com.google.guava",
               "org.checkerframework", "com.google.errorprone", "com.google.code.findbugs")


def fetch(path):
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        with open(local, "rb") as f:
            data = f.read()
        return data or None
    try:
        with urllib.request.urlopen(f"{REPO}/{path}", timeout=60) as r:
            data = r.read()
    except urllib.error.HTTPError as e:
        if e.code != 404:
            raise
        data = b""
    os.makedirs(os.path.dirname(local), exist_ok=True)
    with open(local, "wb") as f:
        f.write(data)
    return data or None


def base(g, a, v):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}"


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]


def clean(v):
    v = (v or "").strip()
    m = re.fullmatch(r"\[([^,\]]+)\]", v) or re.fullmatch(r"\[([^,\]]+),.*", v)
    return m.group(1) if m else v


def read_module(g, a, v):
    """Returns (type, [(g, a, v)], [(g, a, v) constraints]) or None when there is no .module."""
    data = fetch(base(g, a, v) + ".module")
    if not data:
        return None
    mod = json.loads(data)
    variants = mod.get("variants", [])

    def score(var):
        at = var.get("attributes", {})
        s = 0
        if at.get("org.gradle.usage") == "java-runtime":
            s += 4
        if at.get("org.jetbrains.kotlin.platform.type") == "androidJvm":
            s += 2
        elif at.get("org.jetbrains.kotlin.platform.type") == "jvm":
            s += 1
        if at.get("org.gradle.category", "library") != "library":
            s -= 10
        if "release" in var.get("name", "").lower():
            s += 1
        return s

    best = max(variants, key=score)
    if "available-at" in best:
        t = best["available-at"]
        return ("redirect", [(t["group"], t["module"], t["version"])], [])
    files = best.get("files", [])
    typ = "aar" if any(f["name"].endswith(".aar") for f in files) else ("jar" if files else "none")
    deps = [(d["group"], d["module"], clean(d.get("version", {}).get("requires") or d.get("version", {}).get("strictly")))
            for d in best.get("dependencies", [])]
    cons = [(d["group"], d["module"], clean(d.get("version", {}).get("requires") or d.get("version", {}).get("strictly")))
            for d in best.get("dependencyConstraints", [])]
    return (typ, deps, cons)


def read_pom(g, a, v):
    data = fetch(base(g, a, v) + ".pom")
    if not data:
        raise SystemExit(f"not served: {g}:{a}:{v}")
    data = re.sub(rb'xmlns="[^"]+"', b"", data, count=1)
    pom = ET.fromstring(data)
    typ = (pom.findtext("packaging") or "jar").strip()
    if typ not in ("aar", "jar") or (typ == "jar" and not fetch(base(g, a, v) + ".jar")):
        typ = "aar" if fetch(base(g, a, v) + ".aar") else "jar"
    props = {"project.version": v, "pom.version": v}
    for e in pom.findall("properties/*"):
        props[e.tag] = (e.text or "").strip()
    deps = []
    for d in pom.findall("dependencies/dependency"):
        if (d.findtext("scope") or "compile") not in ("compile", "runtime") or d.findtext("optional") == "true":
            continue
        ver = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), d.findtext("version") or "")
        deps.append((d.findtext("groupId"), d.findtext("artifactId"), clean(ver)))
    return (typ, deps, [])


def main():
    roots_file = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "tools", "android-deps.txt")
    roots, forced = [], {}
    for line in open(roots_file):
        line = line.split("#")[0].strip()
        if not line:
            continue
        g, a, v = line.split(":")
        if v.endswith("!"):
            v = v[:-1]
            forced[(g, a)] = v
        roots.append((g, a, v))
    chosen, types, constraints = {}, {}, {}
    queue = list(roots)
    while queue:
        g, a, v = queue.pop(0)
        if g.startswith(SKIP_GROUPS) or not v:
            continue
        key = (g, a)
        v = forced.get(key, max([v, constraints.get(key, v)], key=vkey))
        if key in chosen and vkey(chosen[key]) >= vkey(v):
            continue
        chosen[key] = v
        info = read_module(g, a, v) or read_pom(g, a, v)
        typ, deps, cons = info
        if typ == "redirect":
            del chosen[key]
            queue.extend(deps)
            continue
        types[key] = typ
        for cg, ca, cv in cons:
            if cv and vkey(cv) > vkey(constraints.get((cg, ca), "0")):
                constraints[(cg, ca)] = cv
                if (cg, ca) in chosen and vkey(chosen[(cg, ca)]) < vkey(cv):
                    queue.append((cg, ca, cv))
        queue.extend(deps)
    lines = []
    for (g, a), v in sorted(chosen.items()):
        if types[(g, a)] == "none":
            continue
        t = "" if types[(g, a)] == "jar" else "<type>aar</type>"
        lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}"
                     f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    pom_path = os.path.join(ROOT, "pom.xml")
    pom = open(pom_path).read()
    start, end = "<!-- BEGIN android-deps", "<!-- END android-deps -->"
    i = pom.index(start)
    i = pom.index("\n", i) + 1
    j = pom.index(end)
    pom = pom[:i] + "\n".join(lines) + "\n    " + pom[j:]
    open(pom_path, "w").write(pom)
    print(f"{len(lines)} artifacts written to pom.xml")


if __name__ == "__main__":
    main()
