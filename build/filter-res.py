"""Rewrites library res/ that Debian's aapt (aapt 1, framework API 29) can't read, in place:
folders for API 30 and later, format on android: attrs and their repeats in one styleable, <id>
tags, ids that layouts use before they declare them, and aapt2's <macro>s, whose references are
replaced by their text."""
import os, re, shutil, sys

for lib in os.listdir(sys.argv[1]):
    for folder in os.listdir(os.path.join(sys.argv[1], lib)):
        if re.search(r"-v([3-9]\d)\b", folder):
            shutil.rmtree(os.path.join(sys.argv[1], lib, folder))

# android: attributes that API 29's framework lacks; aapt.sh points their R fields at the app's own.
NEWER_ATTRS = {"android:lStar"}
files = [os.path.join(b, n) for b, _, ns in os.walk(sys.argv[1]) for n in ns if n.endswith(".xml")]
texts = {p: open(p, encoding="utf-8").read() for p in files}
macros = {}
for text in texts.values():
    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))


def styleable(match):
    seen = set()

    def attr(m):
        name = re.search(r'name="([^"]+)"', m.group(0)).group(1)
        if name in seen or name in NEWER_ATTRS:
            return ""
        seen.add(name)
        return re.sub(r'\s+format="[^"]*"', "", m.group(0)) if name.startswith("android:") else m.group(0)

    return re.sub(r'<attr\b[^>]*/>', attr, match.group(0))


for path, text in texts.items():
    new = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, text, flags=re.S)
    new = re.sub(r'<attr((?:\s+\w+="[^"]*")*?)\s+format="[^"]*"((?:\s+\w+="[^"]*")*?\s+name="android:)', r"<attr\1\2", new)
    new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", new)
    if "/layout" in path:
        new = new.replace('"@id/', '"@+id/')
    for _ in range(3):
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
    if new != text:
        open(path, "w", encoding="utf-8").write(new)
