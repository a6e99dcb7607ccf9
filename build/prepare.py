#!/usr/bin/env python3
"""Build step run by Maven in generate-sources:
1. copies src/main/java, less the files named in build/skip.txt, to target/main-src;
2. unpacks each AAR (copied by maven-dependency-plugin into target/aar-files) into target/aar, and puts
   its classes on the class path by unzipping them into target/classes;
3. links the app's and the AARs' resources with Debian's aapt against framework-res.apk (API 29),
   dropping the attributes of newer platforms that it does not know, and writes R for every package
   and the resource package that Robolectric loads."""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def skipped():
    out = []
    for line in open(os.path.join(BASE, 'build', 'skip.txt')):
        line = line.split('#', 1)[0].strip()
        if line:
            out.append(line)
    return out


def copy_sources():
    src, dst = os.path.join(BASE, 'src', 'main', 'java'), os.path.join(T, 'main-src')
    skip = skipped()
    shutil.rmtree(dst, ignore_errors=True)
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if any(rel == s or rel.startswith(s.rstrip('/') + '/') for s in skip):
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(src, rel), os.path.join(dst, rel))


def unpack_aars():
    src, dst = os.path.join(T, 'aar-files'), os.path.join(T, 'aar')
    for f in sorted(os.listdir(src)) if os.path.isdir(src) else []:
        out = os.path.join(dst, f[:-4])
        if f.endswith('.aar') and not os.path.isdir(out):
            with zipfile.ZipFile(os.path.join(src, f)) as z:
                z.extractall(out)


def aars():
    d = os.path.join(T, 'aar')
    return sorted(os.path.join(d, n) for n in os.listdir(d)) if os.path.isdir(d) else []


def unpack_classes():
    out = os.path.join(T, 'classes')
    stamp = os.path.join(T, 'aar-classes.stamp')
    if os.path.exists(stamp):
        return
    os.makedirs(out, exist_ok=True)
    for a in aars():
        jars = [os.path.join(a, 'classes.jar')]
        libs = os.path.join(a, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for j in jars:
            if os.path.exists(j):
                with zipfile.ZipFile(j) as z:
                    z.extractall(out, [n for n in z.namelist()
                                      if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
    open(stamp, 'w').close()


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    return m.group(1) if m else None


def link_resources():
    res_root = os.path.join(T, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    res_dirs, packages = [], []
    for a in aars():
        if os.path.isdir(os.path.join(a, 'res')) and os.listdir(os.path.join(a, 'res')):
            dst = os.path.join(res_root, os.path.basename(a))
            shutil.copytree(os.path.join(a, 'res'), dst)
            res_dirs.append(dst)
            pkg = package_of(os.path.join(a, 'AndroidManifest.xml'))
            if pkg and pkg not in packages:
                packages.append(pkg)
    manifest = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
    main_pkg = package_of(manifest)
    # The R packages that the code imports besides the manifest's own.
    for extra in ['org.galralix.app']:
        if extra not in packages and extra != main_pkg:
            packages.append(extra)
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(T, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen, '-F', apk,
           '-S', os.path.join(BASE, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(os.path.join(BASE, 'src', 'main', 'assets')):  # the web block's injected scripts
        cmd += ['-A', os.path.join(BASE, 'src', 'main', 'assets')]
    if packages:
        cmd += ['--extra-packages', ':'.join(packages)]
    to_aapt1(res_root)
    for _ in range(50):
        r = subprocess.run(cmd, capture_output=True, text=True)
        if r.returncode == 0:
            break
        if not drop_unknown(r.stderr, res_root):
            sys.stderr.write(r.stderr)
            sys.exit(1)
    else:
        sys.stderr.write(r.stderr)
        sys.exit(1)
    alias_dropped(gen)
    slim_r(gen, main_pkg, [main_pkg, 'org.galralix.app'])
    os.makedirs(os.path.join(T, 'classes', 'com', 'android', 'tools'), exist_ok=True)
    with open(os.path.join(T, 'classes', 'com', 'android', 'tools', 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (manifest, apk, main_pkg))


DROPPED = set()  # (styleable, attribute) pairs of newer platforms' attributes left out of a styleable


def slim_r(gen, main_pkg, own):
    """Keeps R whole (less its comments) for the app's own packages; a library's R gets subclasses of
    the app's R classes, whose fields its bytecode reaches through them."""
    for r, _, fs in os.walk(gen):
        for f in fs:
            path = os.path.join(r, f)
            pkg = os.path.relpath(r, gen).replace(os.sep, '.')
            text = open(path, encoding='utf-8').read()
            if pkg in own:
                text = re.sub(r'/\*.*?\*/\s*', '', text, flags=re.S)
                if pkg == main_pkg:
                    text = text.replace('public static final class', 'public static class')
            else:
                classes = re.findall(r'public static final class (\w+) ', text)
                text = 'package %s;\n\npublic final class R {\n%s}\n' % (pkg, ''.join(
                    '    public static final class %s extends %s.R.%s {}\n' % (c, main_pkg, c) for c in classes))
            open(path, 'w', encoding='utf-8').write(text)


def alias_dropped(gen):
    """Library code reads Styleable_android_attr: it gets the index of the library's own attr of that name."""
    for r, _, fs in os.walk(gen):
        for f in fs:
            path = os.path.join(r, f)
            text = open(path, encoding='utf-8').read()
            extra = ''
            for s, a in sorted(DROPPED):
                v = re.search(r' %s_%s\s*=\s*(\d+);' % (s, a), text)
                if v:
                    extra += '        public static final int %s_android_%s = %s;\n' % (s, a, v.group(1))
            if extra:
                text = text.replace('    public static final class styleable {\n',
                                    '    public static final class styleable {\n' + extra, 1)
                open(path, 'w', encoding='utf-8').write(text)


def to_aapt1(res_root):
    """Drops the resource folders of platforms newer than API 29, and rewrites what newer AARs write in
    aapt2's syntax: <id> tags, ids that a layout names before any file declares them, and <macro> values
    inlined where used."""
    for d in os.listdir(res_root):
        for q in os.listdir(os.path.join(res_root, d)):
            v = re.search(r'-v(\d+)', q)
            if v and int(v.group(1)) > 29:  # resources of newer platforms than aapt's framework
                shutil.rmtree(os.path.join(res_root, d, q))
    files = [os.path.join(r, f) for r, _, fs in os.walk(res_root) for f in fs if f.endswith('.xml')]
    macros = {}
    for path in files:
        if os.sep + 'values' in path:
            text = open(path, encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()
    for path in files:
        text = open(path, encoding='utf-8').read()
        new = text if os.sep + 'values' in path else re.sub(r'"@id/', '"@+id/', text)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        # A platform attribute that a styleable names with a format (aapt2 allows it, aapt rejects it as defined twice).
        new = re.sub(r'<attr format="[^"]*" name="(android:\w+)"\s*/>', r'<attr name="\1"/>', new)
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', new)
        for _ in range(3):
            new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def drop_unknown(err, res_root):
    """Removes from the libraries' copied resources what API 29's aapt rejects; False when nothing was."""
    changed = False
    dup_lines = {}
    for m in re.finditer(r'In <declare-styleable> (\w+), unable to find attribute android:(\w+)', err):
        DROPPED.add((m.group(1), m.group(2)))
        for r, _, fs in os.walk(res_root):
            for f in fs:
                path = os.path.join(r, f)
                if not f.endswith('.xml'):
                    continue
                text = open(path, encoding='utf-8').read()
                new = re.sub(r'\s*<attr name="android:%s"\s*/>' % m.group(2), '', text)
                if new != text:
                    open(path, 'w', encoding='utf-8').write(new)
                    changed = True
    for m in re.finditer(r"^(\S+?):(\d+): error: (.*)$", err, re.M):
        path, line, msg = m.group(1), int(m.group(2)), m.group(3)
        if not path.startswith(res_root) or not os.path.exists(path):
            continue
        if 'Fraction types not allowed' in msg:  # aapt2 allows a percentage as a dimen; here it becomes dp
            lines = open(path, encoding='utf-8').read().split('\n')
            lines[line - 1] = re.sub(r'>(\d+)%<', r'>\1dp<', lines[line - 1])
            open(path, 'w', encoding='utf-8').write('\n'.join(lines))
            changed = True
            continue
        if 'has already been defined' in msg:
            dup_lines.setdefault(path, set()).add(line)
            continue
        a = re.search(r"attribute '(\w+)' in package 'android'", msg) or \
            re.search(r"attr 'android:(\w+)'", msg) or re.search(r'"android:(\w+)"', msg)
        if a:
            text = open(path, encoding='utf-8').read()
            new = re.sub(r'\s+android:%s="[^"]*"' % a.group(1), '', text)
            new = re.sub(r'\s*<attr name="android:%s"\s*/>' % a.group(1), '', new)
            new = re.sub(r'\s*<item name="android:%s">[^<]*</item>' % a.group(1), '', new)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)
                changed = True
    for path, nums in dup_lines.items():
        lines = open(path, encoding='utf-8').read().split('\n')
        open(path, 'w', encoding='utf-8').write('\n'.join(l for i, l in enumerate(lines, 1) if i not in nums))
        changed = True
    return changed


if __name__ == '__main__':
    copy_sources()
    unpack_aars()
    unpack_classes()
    link_resources()
