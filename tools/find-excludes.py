#!/usr/bin/env python3
"""Finds the sources that don't compile yet and writes them into pom.xml's app.excludes.

Runs `mvn compile` with an empty exclude list (or the given starting list), leaves out every file
that kotlinc or javac reports an error in, and repeats until the rest compiles. Each excluded
file is written with the first error that put it out, so that the list says what it waits on.

Usage: tools/find-excludes.py [--build-dir DIR] [--keep] [--max-rounds N]
  --keep   start from the list already in pom.xml instead of from nothing
"""
import argparse, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ap = argparse.ArgumentParser()
ap.add_argument("--build-dir", default="/tmp/find-excludes-build")
ap.add_argument("--keep", action="store_true")
ap.add_argument("--max-rounds", type=int, default=40)
args = ap.parse_args()

POM = os.path.join(ROOT, "pom.xml")
BLOCK = re.compile(r"(<app\.excludes>)(.*?)(\s*</app\.excludes>)", re.S)
KT = re.compile(r"^\[ERROR\] file://(\S+?\.kt):(\d+):\d+ (.*)$")
JAVA = re.compile(r"^\[ERROR\] (/\S+?\.java):\[(\d+),\d+\] (.*)$")


def current():
    m = BLOCK.search(open(POM).read())
    return m.group(2).split()


def write(excluded):
    text = open(POM).read()
    body = "".join(f"\n      {rel}" for rel in sorted(excluded))
    open(POM, "w").write(BLOCK.sub(lambda m: m.group(1) + body + m.group(3), text))


excluded = {rel: "" for rel in current()} if args.keep else {}
src = os.path.join(args.build_dir, "app-src") + "/"
for round_ in range(1, args.max_rounds + 1):
    cmd = ["mvn", "-B", "-o", "compile", f"-Dbuild.dir={args.build_dir}", f"-Dapp.excludes={' '.join(excluded)}"]
    out = subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True).stdout
    new = {}
    for line in out.splitlines():
        m = KT.match(line) or JAVA.match(line)
        if m and m.group(1).startswith(src):
            rel = m.group(1)[len(src):]
            new.setdefault(rel, m.group(3).strip())
    if "BUILD SUCCESS" in out:
        break
    if not new:
        sys.stdout.write(out[-4000:])
        raise SystemExit("the build failed without a source error")
    excluded.update(new)
    print(f"round {round_}: {len(new)} more files out, {len(excluded)} in all", flush=True)
write(excluded)
with open(os.path.join(args.build_dir, "excluded-why.txt"), "w") as f:
    f.writelines(f"{rel}\t{why}\n" for rel, why in sorted(excluded.items()))
print(f"{len(excluded)} files excluded; written to pom.xml")
