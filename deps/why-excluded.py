#!/usr/bin/env python3
"""Developer tool: writes the README's list of the sources left out of the build, by folder, with the
names whose absence stops them. Input: a compile log of the whole tree (every source in, e.g. made with
an excluded-sources.txt that holds only the R fragments) as argv[1]; rewrites README.md below the line
'## Sources left out of the build'."""
import collections
import re
import sys

KT = re.compile(r"^\[ERROR\] file://\S*/target/src/(\S+?\.kt):\d+:\d+ (.*)")
JAVA = re.compile(r"^\[ERROR\] \S*/target/src/(\S+?\.java):\[\d+,\d+\] (.*)")
SYMBOL = re.compile(r"symbol:\s+(?:class|variable|method)\s+(\w+)")

excluded = [l.strip() for l in open("excluded-sources.txt") if l.strip() and not l.startswith("#")]
missing = collections.defaultdict(collections.Counter)
last = None
for line in open(sys.argv[1], errors="replace"):
    m = KT.match(line) or JAVA.match(line)
    if m:
        last = m.group(1)
        u = re.search(r"Unresolved reference '(\w+)'", m.group(2))
        if u:
            missing[last][u.group(1)] += 1
        elif "cannot find symbol" not in m.group(2):
            missing[last]["(" + m.group(2).strip()[:60].rstrip(".") + ")"] += 1
        continue
    s = SYMBOL.search(line)
    if s and last and last.endswith(".java"):
        missing[last][s.group(1)] += 1

# a file with no own error of its kind names the left-out sources it imports
left_out = {f.rsplit(".", 1)[0].replace("/", "."): f for f in excluded}
for f in excluded:
    if missing.get(f):
        continue
    try:
        text = open("src/main/java/" + f, errors="replace").read()
    except OSError:
        continue
    for imp in re.findall(r"^import\s+([\w.]+?);?\s*$", text, re.M):
        if imp in left_out and not imp.endswith(".R"):
            missing[f][imp.rsplit(".", 1)[1]] += 1

groups = collections.defaultdict(list)
for f in excluded:
    parts = f.split("/")
    groups["/".join(parts[:min(len(parts) - 1, 5)])].append(f)

out = []
for folder in sorted(groups):
    files = groups[folder]
    names = collections.Counter()
    for f in files:
        names.update(missing.get(f, {}))
    why = ", ".join(n for n, _ in names.most_common(6)) or "needs other sources left out here"
    if any(re.search(r"/R(\.\d+)?\.java$", f) for f in files) and len(files) == 1:
        why = "an R fragment: the build generates this R class"
    out.append(f"- `{folder}/` ({len(files)}): {why}")

text = open("README.md").read()
head = text.split("## Sources left out of the build")[0]
intro = ("## Sources left out of the build\n\n`excluded-sources.txt` names every source of `src/main/java` that does not "
         "compile yet; the build leaves them out. By folder, with the number of files and the missing names (classes, "
         "members, resources of other sources left out, or gaps still to fill) that stop most of them:\n\n")
open("README.md", "w").write(head + intro + "\n".join(out) + "\n")
