#!/usr/bin/env python3
"""Developer tool: compiles the app and adds every source file that fails to excluded-sources.txt,
again and again until the build compiles. `python3 deps/narrow.py` (from the top folder).
`--retry` first takes back every line of the list to try them all again.
"""
import re
import subprocess
import sys

LIST = "excluded-sources.txt"
KT = re.compile(r"^\[ERROR\] file://\S*/target/src/(\S+?\.kt):\d+:\d+ ")
JAVA = re.compile(r"^\[ERROR\] \S*/target/src/(\S+?\.java):\[\d+,\d+\] ")


def read():
    with open(LIST) as f:
        return [l.rstrip("\n") for l in f]


def main():
    lines = read()
    if "--retry" in sys.argv:
        lines = [l for l in lines if l.startswith("#")]
        open(LIST, "w").write("\n".join(lines) + "\n")
    for round_ in range(1, 60):
        out = subprocess.run(["mvn", "-B", "-o", "-pl", "app", "-am", "compile"], capture_output=True, text=True).stdout
        bad = set()
        for line in out.splitlines():
            m = KT.match(line) or JAVA.match(line)
            if m:
                bad.add(m.group(1))
        if "BUILD SUCCESS" in out:
            print(f"round {round_}: compiles")
            return
        if not bad:
            print(out[-3000:])
            sys.exit("build fails with no file to exclude")
        lines = read()
        have = {l.split("#")[0].strip() for l in lines}
        new = sorted(b for b in bad if b not in have)
        print(f"round {round_}: {len(new)} more files excluded")
        body = sorted(set(l for l in lines if l.strip() and not l.startswith("#")) | set(new))
        head = [l for l in lines if l.startswith("#")]
        open(LIST, "w").write("\n".join(head + body) + "\n")


if __name__ == "__main__":
    main()
