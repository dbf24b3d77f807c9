#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (run by exec-maven-plugin at generate-sources).

1. Copies src/main/java to target/src, less the files the README lists as still out of the build.
2. Unzips each AAR and puts its classes.jar and libs/*.jar on the class path (target/classes).
3. Copies each AAR's res/ into a form Debian's aapt 1 reads, then links the app's res/ with them:
   R classes for the app and every library package, and the resources apk Robolectric reads.
4. Writes com/android/tools/test_config.properties, which points Robolectric at both.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AAR_FILES = os.path.join(TARGET, "aar-files")
AARS = os.path.join(TARGET, "aars")
CLASSES = os.path.join(TARGET, "classes")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"


README = os.path.join(ROOT, "README.md")


def read_readme():
    with open(README, encoding="utf-8") as f:
        return f.read()


def excluded_block(readme):
    """(start, lines, end) of the ```text block under the README's "Files still out of the build"."""
    start = readme.index("```text\n", readme.index("## Files still out of the build")) + len("```text\n")
    end = readme.index("```", start)
    return start, [l for l in readme[start:end].splitlines() if l.strip()], end


def sync_sources():
    src = os.path.join(ROOT, "src/main/java")
    dst = os.path.join(TARGET, "src")
    excluded = {line.split("#", 1)[0].strip() for line in excluded_block(read_readme())[1]}
    wanted = set()
    for dirpath, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(dirpath, name), src)
            if rel not in excluded:
                wanted.add(rel)
    for dirpath, _, files in os.walk(dst):
        for name in files:
            rel = os.path.relpath(os.path.join(dirpath, name), dst)
            if rel not in wanted:
                os.remove(os.path.join(dirpath, name))
    for rel in wanted:
        s, d = os.path.join(src, rel), os.path.join(dst, rel)
        if not os.path.exists(d) or os.path.getmtime(s) > os.path.getmtime(d):
            os.makedirs(os.path.dirname(d), exist_ok=True)
            shutil.copy2(s, d)


def unpack(name):
    """Unzips target/aar-files/NAME.aar and puts its classes on the class path, once."""
    aar = os.path.join(AARS, name)
    stamp = os.path.join(aar, ".unpacked")
    if os.path.exists(stamp):
        return aar
    with zipfile.ZipFile(os.path.join(AAR_FILES, name + ".aar")) as z:
        z.extractall(aar)
    jars = [os.path.join(aar, "classes.jar")]
    libs = os.path.join(aar, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for info in z.infolist():
                # Kotlin finds top-level functions through META-INF/*.kotlin_module
                if (info.filename.endswith(".class") and not info.filename.startswith("META-INF/")
                        or info.filename.endswith(".kotlin_module")):
                    z.extract(info, CLASSES)
    open(stamp, "w").close()
    return aar


ID_TAG = re.compile(r"<id\s+name=\"([^\"]+)\"\s*(/>|>\s*</id>)")
STYLEABLE = re.compile(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", re.S)
ATTR = re.compile(r"<attr\b[^>]*?(/>|>.*?</attr>)", re.S)


def fix_styleable(match):
    seen = set()
    out = []

    def keep(m):
        attr = m.group(0)
        name = re.search(r"name=\"([^\"]+)\"", attr).group(1)
        if name in seen:
            return ""
        seen.add(name)
        if name.startswith("android:"):
            attr = re.sub(r"\s+format=\"[^\"]*\"", "", attr)
        return attr

    out.append(match.group(1))
    out.append(ATTR.sub(keep, match.group(2)))
    out.append(match.group(3))
    return "".join(out)


def aapt_res(aar, name):
    """A copy of the AAR's res/ with what aapt 1 can't read rewritten (build-notes.md)."""
    src = os.path.join(aar, "res")
    dst = os.path.join(TARGET, "aar-res", name)
    if os.path.isdir(dst):
        return dst
    for dirpath, _, files in os.walk(src):
        folder = os.path.basename(dirpath)
        for f in files:
            s = os.path.join(dirpath, f)
            d = os.path.join(dst, os.path.relpath(s, src))
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copy2(s, d)
                continue
            text = open(s, encoding="utf-8").read()
            if folder.startswith("values"):
                text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
                text = STYLEABLE.sub(fix_styleable, text)
            else:
                text = text.replace('"@id/', '"@+id/')
            with open(d, "w", encoding="utf-8") as out:
                out.write(text)
    return dst


def main():
    sync_sources()
    res_dirs, packages = [], []
    for name in sorted(f[:-4] for f in os.listdir(AAR_FILES) if f.endswith(".aar")):
        aar = unpack(name)
        manifest = os.path.join(aar, "AndroidManifest.xml")
        package = re.search(r"package=\"([^\"]+)\"", open(manifest, encoding="utf-8").read()).group(1)
        if os.path.isdir(os.path.join(aar, "res")) and os.listdir(os.path.join(aar, "res")):
            res_dirs.append(aapt_res(aar, name))
            packages.append(package)
    gen = os.path.join(TARGET, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
           "-M", MANIFEST, "-S", os.path.join(ROOT, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
        cmd += ["-A", os.path.join(ROOT, "src/main/assets")]
    cmd += ["-I", FRAMEWORK_RES, "-I", os.path.join(TARGET, "aapt/android-all-14.jar"),
            "--extra-packages", ":".join(packages + ["com.galdalio.lib_framework"]),
            "-J", gen, "-F", apk]
    result = subprocess.run(cmd, capture_output=True, text=True)
    errors = [l for l in result.stderr.splitlines() if "error" in l.lower()]
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit(result.returncode)
    if errors:
        sys.stderr.write("\n".join(errors[:20]) + "\n")
    config = os.path.join(CLASSES, "com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=com.galdalio.heroinestrategymanual\n")


if __name__ == "__main__":
    main()
