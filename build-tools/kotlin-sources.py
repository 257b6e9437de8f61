#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml), before kotlin-maven-plugin.

kotlinc takes source folders, not javac's exclude list. This writes target/kotlin-sources: a tree of
symbolic links to every file of src/main/java (.kt and .java) that the maven-compiler-plugin's
<excludes> in pom.xml leave in, so that kotlinc compiles the Kotlin files that are in the build and
reads the Java files beside them, and leaves out the same files as javac.
"""
import os, re, shutil, sys

base = os.path.abspath(sys.argv[1])
src = os.path.join(base, "src", "main", "java")
out = os.path.join(base, "target", "kotlin-sources")
with open(os.path.join(base, "pom.xml"), encoding="utf-8") as f:
    pom = f.read()
block = re.search(r"<artifactId>maven-compiler-plugin</artifactId>.*?<excludes>(.*?)</excludes>", pom, re.S)
excluded = set(re.findall(r"<exclude>([^<*]+)</exclude>", block.group(1)))
shutil.rmtree(out, ignore_errors=True)
for top, _, files in os.walk(src):
    for name in files:
        path = os.path.join(top, name)
        rel = os.path.relpath(path, src).replace(os.sep, "/")
        if not name.endswith((".kt", ".java")) or rel in excluded:
            continue
        link = os.path.join(out, rel)
        os.makedirs(os.path.dirname(link), exist_ok=True)
        os.symlink(path, link)
