#!/usr/bin/env python3
"""Finds the first-commit sources that don't compile yet and lists them in the README ("Files still
out of the build"), the list build/android.py honours.

Compiles (mvn -o -q compile), adds every file under target/src that has an error to the list with
its first error as the reason, and repeats until the build passes. Errors in stubs/ or in the
generated sources are not the list's business: it stops and shows them.
Usage: python3 build/exclude-failing.py [--retry]   (--retry first takes every listed file back in,
but for the R.java copies, to see which compile now)
"""
import os
import re
import subprocess
import sys

from android import excluded_block, read_readme, README

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "target/src") + "/"
ERROR = re.compile(r"^\[ERROR\] (/\S+\.(?:kt|java))(?::\[\d+,\d+\]|: \(\d+, \d+\)) (.*)$")
ANSI = re.compile(r"\x1b\[[0-9;]*m")


def read_list():
    return excluded_block(read_readme())[1]


def write_list(entries):
    readme = read_readme()
    start, _, end = excluded_block(readme)
    lines = sorted(entries, key=lambda e: e.split("#")[0].strip())
    with open(README, "w", encoding="utf-8") as f:
        f.write(readme[:start] + "\n".join(lines) + "\n" + readme[end:])


def main():
    entries = read_list()
    if "--retry" in sys.argv:
        entries = [e for e in entries if e.split("#")[0].strip().endswith("/R.java")]
        write_list(entries)
    while True:
        run = subprocess.run(["mvn", "-o", "-q", "compile"], cwd=ROOT, capture_output=True, text=True)
        if run.returncode == 0:
            print("compiles; %d files listed" % len(entries))
            return 0
        failing, outside = {}, []
        for line in ANSI.sub("", run.stdout + run.stderr).splitlines():
            m = ERROR.match(line)
            if not m:
                continue
            path, message = m.groups()
            if path.startswith(SRC):
                failing.setdefault(path[len(SRC):], message.strip())
            else:
                outside.append(line)
        if outside or not failing:
            print("\n".join(outside[:40]) or (run.stdout + run.stderr)[-4000:])
            return 1
        for rel, message in sorted(failing.items()):
            entries.append("%s  # %s" % (rel, message[:150]))
        write_list(entries)
        print("listed %d more (%d in all)" % (len(failing), len(entries)))


if __name__ == "__main__":
    sys.exit(main())
