#!/usr/bin/env python3
"""Android side of the build, run by Maven before the sources compile.

usage: android_res.py <project dir> <target dir>

- Unpacks each AAR that Maven copied to target/aars/main (the app's) and target/aars/all (with the test ones):
  classes.jar and libs/*.jar go into target/classes, or target/test-classes for test-only AARs.
- Makes each AAR's res readable by Debian's aapt (v1, framework-res of API 29): drops -v30+ folders,
  android:lStar, <macro>, format= on android: styleable attrs; ids, fractions and @id references rewritten.
- Runs aapt over the app's res (first, so it wins) and the libraries' res: the app's R.java, R.txt and
  the resources .ap_ that Robolectric loads.
- Writes an R class for each library in its own package with the final ids.
- Writes com/android/tools/test_config.properties for Robolectric.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.bradelin.antledger'


def unpack(aar, dest):
    stamp = os.path.join(dest, '.stamp')
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
        return False
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    open(stamp, 'w').close()
    return True


def extract_jar(jar, out):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith('/') or n.startswith('META-INF/') and n.endswith(('.SF', '.RSA', '.DSA')):
                continue
            z.extract(n, out)


def api_level(folder):
    for q in folder.split('-')[1:]:
        m = re.fullmatch(r'v(\d+)', q)
        if m:
            return int(m.group(1))
    return 0


def fix_values(text, macros):
    text = re.sub(r'<macro\b[^>]*>.*?</macro>\s*', '', text, flags=re.S)
    text = re.sub(r'<attr name="android:lStar"[^>]*/>\s*', '', text)
    text = re.sub(r'<item name="android:lStar">[^<]*</item>\s*', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def android_attr(m):
        return re.sub(r'\s+format="[^"]*"', '', m.group(0)) if 'name="android:' in m.group(0) else m.group(0)

    def styleable(m):
        return re.sub(r'<attr\b[^>]*>', android_attr, m.group(0))
    text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, text, flags=re.S)
    return inline_macros(text, macros)


def inline_macros(text, macros):
    for _ in range(5):
        if '@macro/' not in text:
            break
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return text


def fix_res(src, dest, macros):
    shutil.rmtree(dest, ignore_errors=True)
    for folder in sorted(os.listdir(src)):
        if api_level(folder) >= 30:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, name), os.path.join(dest, folder, name)
            if not name.endswith('.xml'):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding='utf-8').read()
            if folder.startswith('values'):
                text = fix_values(text, macros)
            else:
                text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
                text = text.replace('"@id/', '"@+id/')
                text = inline_macros(text, macros)
            open(d, 'w', encoding='utf-8').write(text)


def read_macros(res):
    macros = {}
    for folder in os.listdir(res):
        if not folder.startswith('values'):
            continue
        for name in os.listdir(os.path.join(res, folder)):
            if name.endswith('.xml'):
                text = open(os.path.join(res, folder, name), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    return macros


def read_symbols(path):
    """R.txt lines: '<type> <kind> <name> <value>'; returns {(kind, name): (type, value)} in file order."""
    out = {}
    for line in open(path, encoding='utf-8'):
        parts = line.strip().split(' ', 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


def write_r(package, symbols, final, out_dir):
    kinds = {}
    for (kind, name), (typ, value) in symbols.items():
        got = final.get((kind, name))
        if got is None and kind == 'styleable' and '_android_lStar' in name:
            got = final.get((kind, name.replace('_android_lStar', '_lStar')))
        if got is None:
            continue
        kinds.setdefault(kind, []).append((typ, name, got[1]))
    path = os.path.join(out_dir, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    lines = [f'package {package};', '', 'public final class R {']
    for kind in sorted(kinds):
        lines.append(f'  public static final class {kind} {{')
        for typ, name, value in kinds[kind]:
            if typ == 'int[]':
                lines.append(f'    public static final int[] {name} = {value.strip()};')
            else:
                lines.append(f'    public static final int {name} = {value};')
        lines.append('  }')
    lines.append('}')
    open(path, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def main():
    project, target = sys.argv[1], sys.argv[2]
    aars = os.path.join(target, 'aars')
    main_aars = set(os.listdir(os.path.join(aars, 'main')))
    libs = []
    for name in sorted(os.listdir(os.path.join(aars, 'all'))):
        if not name.endswith('.aar'):
            continue
        dest = os.path.join(aars, 'x', name[:-4])
        fresh = unpack(os.path.join(aars, 'all', name), dest)
        classes_out = os.path.join(target, 'classes' if name in main_aars else 'test-classes')
        marker = os.path.join(classes_out, '.aar-' + name)
        if fresh or not os.path.exists(marker):
            os.makedirs(classes_out, exist_ok=True)
            jars = [os.path.join(dest, 'classes.jar')]
            libdir = os.path.join(dest, 'libs')
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith('.jar')]
            for jar in jars:
                if os.path.exists(jar):
                    extract_jar(jar, classes_out)
            open(marker, 'w').close()
        if name in main_aars:
            libs.append(dest)

    # resources: each library's res made readable by aapt v1
    res_dirs = []
    macros = {}
    for dest in libs:
        if os.path.isdir(os.path.join(dest, 'res')):
            macros.update(read_macros(os.path.join(dest, 'res')))
    for dest in libs:
        res = os.path.join(dest, 'res')
        if os.path.isdir(res) and os.listdir(res):
            fixed = os.path.join(dest, 'res-fixed')
            fix_res(res, fixed, macros)
            res_dirs.append(fixed)

    r_src = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(r_src, ignore_errors=True)
    os.makedirs(r_src)
    symbols_dir = os.path.join(target, 'r-symbols')
    os.makedirs(symbols_dir, exist_ok=True)
    manifest = os.path.join(project, 'src', 'main', 'AndroidManifest.xml')
    app_res = os.path.join(project, 'src', 'main', 'res')
    assets = os.path.join(project, 'src', 'main', 'assets')
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-S', app_res]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-J', r_src, '--output-text-symbols', symbols_dir, '-F', apk]
    subprocess.run(cmd, check=True)

    final = read_symbols(os.path.join(symbols_dir, 'R.txt'))
    packages = {}
    for dest in libs:
        rtxt = os.path.join(dest, 'R.txt')
        if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        package = re.search(r'package="([^"]+)"', open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()).group(1)
        if package != APP_PACKAGE:
            packages.setdefault(package, {}).update(read_symbols(rtxt))
    for package, symbols in packages.items():
        write_r(package, symbols, final, r_src)

    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={manifest}\n')
        f.write(f'android_merged_resources={app_res}\n')
        f.write(f'android_merged_assets={assets}\n')
        f.write(f'android_resource_apk={apk}\n')
        f.write(f'android_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    main()
