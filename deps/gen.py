#!/usr/bin/env python3
"""Developer tool: writes deps/pom.xml and app/pom.xml's dependency block from deps/artifacts.txt.

artifacts.txt: one `group:artifact:version:type[:classifier]` a line (the flattened closure of
shared notes' resolved.txt). CI only runs Maven with the committed poms; run this after changing the list.
"""
import os
import re

HERE = os.path.dirname(os.path.abspath(__file__))
TEST_AARS = ["androidx.test:monitor:1.8.0", "androidx.test:core:1.7.0",
             "androidx.test.espresso:espresso-idling-resource:3.7.0"]


def read():
    arts = []
    for line in open(os.path.join(HERE, "artifacts.txt")):
        line = line.strip()
        if line and not line.startswith("#"):
            p = line.split(":")
            arts.append((p[0], p[1], p[2], p[3], p[4] if len(p) > 4 else None))
    return arts


def fname(g, a, v, t, c):
    return f"{a}-{v}" + (f"-{c}" if c else "") + f".{t}"


def item(g, a, v, t, c, indent):
    cl = f"<classifier>{c}</classifier>" if c else ""
    return (f"{indent}<artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId>"
            f"<version>{v}</version><type>{t}</type>{cl}</artifactItem>")


def main():
    arts = read()
    aars = [x for x in arts if x[3] == "aar"]
    jars = [x for x in arts if x[3] == "jar"]
    ind = " " * 16
    aar_items = "\n".join(item(*x, ind) for x in aars)
    jar_items = "\n".join(item(*x, ind) for x in jars)
    test_items = "\n".join(item(*(t.split(":") + ["aar", None]), ind) for t in TEST_AARS)
    unzips = []
    for x in aars:
        f = fname(*x)
        d = f[:-4]
        unzips.append(f'                <unzip src="${{aarfile.dir}}/{f}" dest="${{aar.dir}}/{d}"><patternset refid="aar.parts"/></unzip>')
    for t in TEST_AARS:
        g, a, v = t.split(":")
        unzips.append(f'                <unzip src="${{aarfile.dir}}/test/{a}-{v}.aar" dest="${{aar.dir}}/test/{a}-{v}"><patternset refid="aar.parts"/></unzip>')
    tmpl = open(os.path.join(HERE, "pom.xml.tmpl")).read()
    out = (tmpl.replace("@AAR_ITEMS@", aar_items).replace("@JAR_ITEMS@", jar_items)
           .replace("@TEST_ITEMS@", test_items).replace("@UNZIPS@", "\n".join(unzips)))
    open(os.path.join(HERE, "pom.xml"), "w").write(out)

    deps = []
    for g, a, v, t, c in arts:
        f = fname(g, a, v, t, c)
        path = f"${{aar.dir}}/{f[:-4]}/classes.jar" if t == "aar" else f"${{jar.dir}}/{f}"
        deps.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                    f"<scope>system</scope><systemPath>{path}</systemPath></dependency>")
        if a == "emoji2":
            deps.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}-lib1</artifactId><version>{v}</version>"
                        f"<scope>system</scope><systemPath>${{aar.dir}}/{f[:-4]}/libs/repackaged.jar</systemPath></dependency>")
    app = os.path.join(HERE, "..", "app", "pom.xml")
    text = open(app).read()
    text = re.sub(r"(<!-- BEGIN generated -->\n).*?(\s*<!-- END generated -->)",
                  lambda m: m.group(1) + "\n".join(deps) + m.group(2), text, flags=re.S)
    open(app, "w").write(text)


if __name__ == "__main__":
    main()
