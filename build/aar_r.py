#!/usr/bin/env python3
"""Writes an R class for each unpacked AAR from its R.txt (aapt 1 cannot compile their resources).

Usage: aar_r.py <folder of AARs> <output source folder> <folder for their classes jars>
Each AAR's classes.jar is written to the third folder under the AAR's name.
Ids are given anew, one per type and name across all libraries, in package 0x7e so that they
never meet the app's own 0x7f ids; styleable arrays keep the framework attrs and remap the rest.
"""
import os
import re
import sys
import zipfile

src, out, jars = sys.argv[1], sys.argv[2], sys.argv[3]
os.makedirs(jars, exist_ok=True)
libs = []
for name in sorted(os.listdir(src)):
    if not name.endswith(".aar"):
        continue
    with zipfile.ZipFile(os.path.join(src, name)) as aar:
        with open(os.path.join(jars, name[:-4] + ".jar"), "wb") as f:
            f.write(aar.read("classes.jar"))
        if "R.txt" not in aar.namelist():
            continue
        package = re.search(r'package="([^"]+)"', aar.read("AndroidManifest.xml").decode()).group(1)
        libs.append((package, aar.read("R.txt").decode().splitlines()))

ids, types = {}, []
for _, lines in libs:
    for line in lines:
        kind, rtype, name = line.split(" ", 3)[:3]
        if kind == "int" and rtype != "styleable" and (rtype, name) not in ids:
            if rtype not in types:
                types.append(rtype)
            count = sum(1 for key in ids if key[0] == rtype)
            ids[(rtype, name)] = 0x7e000000 | (types.index(rtype) + 1) << 16 | count

packages = {}
for package, lines in libs:
    packages.setdefault(package, []).extend(lines)
for package, lines in packages.items():
    old_attr = {}
    for line in lines:
        parts = line.split(" ")
        if parts[0] == "int" and parts[1] == "attr":
            old_attr[int(parts[3], 16)] = ids[("attr", parts[2])]
    body, seen = {}, set()
    for line in lines:
        parts = line.split(" ", 3)
        kind, rtype, name, value = parts
        if (rtype, name) in seen:
            continue
        seen.add((rtype, name))
        if kind == "int[]":
            values = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", value)]
            values = [v if v >> 24 == 0x01 else old_attr.get(v, v) for v in values]
            text = "new int[] { " + ", ".join(hex(v) for v in values) + " }"
            body.setdefault(rtype, []).append(f"public static int[] {name} = {text};")
        elif rtype == "styleable":
            body.setdefault(rtype, []).append(f"public static int {name} = {value};")
        else:
            body.setdefault(rtype, []).append(f"public static int {name} = {hex(ids[(rtype, name)])};")
    folder = os.path.join(out, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
        f.write(f"package {package};\n\npublic final class R {{\n")
        for rtype, members in body.items():
            f.write(f"    public static final class {rtype} {{\n")
            f.writelines(f"        {m}\n" for m in members)
            f.write("    }\n")
        f.write("}\n")
