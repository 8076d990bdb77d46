#!/usr/bin/env python3
"""Developer tool: gives every layout of src/main/res/layout the plainest arrangement that shows its views.
`python3 deps/arrange_layouts.py [layout.xml ...]` (from the top folder; no argument: all layouts). Idempotent:
it recomputes the arrangement attributes each run, keeps every view's type, id, tag and nesting, and can be run
again on layouts added later.

- The root keeps its type and takes the width (and, for a screen, the height and an opaque background) of its parent.
- The children of a container stand one below the other, a toolbar first: in a ConstraintLayout each is constrained
  below the one before and to the parent's sides, in a RelativeLayout `layout_below`, a LinearLayout is vertical; the
  children of a FrameLayout (or card) with several children stand in a vertical LinearLayout (unless they are
  included layouts, which the binding finds by their place). A view that a constraint or rule names and has no id
  gets one (`binding_N` after its binding tag). Radio buttons stand in their RadioGroup.
- Lists, pagers, fragment containers, web, compose and scroll views take the full width; in a screen the first of
  them (a filter or tab row aside) takes the rest of the height, the others wrap their rows (a pager that does not
  measure its pages, a camera surface, the height of a page; a plain View, which would take all the height it is
  offered, is a line). Fragment containers for overlays (`*fullscreen*`) cover their parent.
- Every button shows a word: a string resource that fits its id and layout, else one written into
  values/strings_layouts.xml (this tool's file). Toolbars span the width at action-bar height.
Layouts arranged by hand (HAND) are left as they are.
"""
import os
import re
import sys
import xml.etree.ElementTree as ET

RES = "src/main/res"
LAYOUT = os.path.join(RES, "layout")
OWN_STRINGS = os.path.join(RES, "values", "strings_layouts.xml")
NS = {"android": "http://schemas.android.com/apk/res/android", "app": "http://schemas.android.com/apk/res-auto",
      "tools": "http://schemas.android.com/tools"}
A = "{%s}" % NS["android"]
APP = "{%s}" % NS["app"]
for prefix, uri in NS.items():
    ET.register_namespace(prefix, uri)

# Layouts of the receipt scanner SDK, the home widgets (RemoteViews), the tab bar activities and views whose
# arrangement was written by hand.
HAND = {"activity_crop", "activity_done", "activity_preview", "activity_scan", "activity_scan_custom", "loader",
        "tutorial_view", "upload_pick_view", "view_tile_button", "view_tutorial_step", "widget_layout_big",
        "widget_layout_small", "activity_bottom_navigation", "activity_bottom_navigation_guest", "launcher_activity",
        "view_dashboard_header", "view_toolbar_icon", "view_toolbar_icon_text", "view_offerista_debug",
        "view_offerista_product", "view_offerista_product_row", "view_offerista_header", "view_offerista_incentive",
        "view_offerista_category_filter", "view_offerista_filter_chips", "dialog_data_protection",
        # the store finder's search field fills the toolbar between its close icon and its clear button
        "toolbar_stores",
        # buttons drawn as a background view with their texts, spinner and check mark over it
        "coupon_button", "animation_button", "animation_button_outline",
        # online shops, price comparison and scanner screens
        "fragment_shopping", "view_online_shop", "view_shopping_top_deal", "view_shopping_product_price_alarm", "view_shopping_product_image_slider_item", "view_shopping_bookmark_product", "view_online_shop_row", "view_online_shop_details", "activity_scanner"}

MANAGED = [A + "layout_width", A + "layout_height", A + "layout_weight", A + "layout_below", A + "layout_above",
           A + "layout_alignParentTop", A + "layout_alignParentBottom"]
MANAGED_PREFIX = APP + "layout_constraint"
BIG = re.compile(r"(RecyclerView|ViewPager2?|BookingViewPager|WebView|ComposeView|FragmentContainerView|MapView|"
                 r"PDFView|PlayerView|PreviewView|ScrollView)$")
SMALL_ID = re.compile(r"filter|chip|tab|dots|indicator|categor|suggest|bookmark|toggle|badge|brand|logo|partner|menu")
OVERLAY_ID = re.compile(r"fullscreen|fl_lottery$|fl_triggered_coupon$|fl_tutorial$")
# pagers that do not measure their pages: outside the rest of a screen they get a height that shows a page
FIXED_PAGER = re.compile(r"\.(ViewPager2?|ViewPagerCustomDuration|ViewPagerAdvertisement|BookingViewPager)$")
PAGE_HEIGHT = "320dp"
CONTAINER_ID = re.compile(r"^(fl|fcv)_.*(container|coupon_list|lottery|tutorial|receipt_scanner)|^nav_host")
BUTTONS = re.compile(r"(^|\.)(Button|MaterialButton|AppCompatButton|RadioButton|MaterialRadioButton|AppCompatRadioButton|"
                     r"CheckBox|MaterialCheckBox|AppCompatCheckBox|Switch|SwitchCompat|MaterialSwitch|ToggleButton)$")
HELPERS = re.compile(r"\.(Guideline|Barrier|Group|Placeholder|Flow|Layer)$")
WORDS = {"world": "Welt", "open": "Öffnen", "decline": "Ablehnen", "proceed": "Weiter", "keep": "Behalten",
         "show": "Zeigen", "toggle": "Umschalten", "products": "Produkte", "deal": "Angebot", "call": "Anrufen",
         "clear": "Löschen", "fetch": "Laden", "redemption": "Einlösung", "primary": "Weiter", "secondary": "Zurück",
         "cta": "Los", "okay": "Okay", "ahead": "weiter", "storno": "abbrechen", "settings": "Einstellungen",
         "remember": "merken", "outline": "Mehr", "center": "Center", "special": "Sonder", "features": "Funktionen",
         "quit": "Beenden", "crash": "Absturz", "reset": "Zurücksetzen", "go": "Los", "next": "Weiter",
         "back": "Zurück", "close": "Schließen", "confirm": "Bestätigen", "cancel": "Abbrechen", "accept": "Annehmen",
         "resend": "Erneut senden", "retry": "Erneut versuchen", "start": "Starten", "participate": "Teilnehmen"}
NOISE = {"btn", "bt", "button", "mb", "rb", "cb", "sw", "switch", "txt", "tv", "lbl", "hdl", "android", "fragment",
         "view", "layout", "item", "dialog", "activity", "bottom", "sheet", "1", "2", "3", "4", "5", "0"}


def parse(path):
    return ET.parse(path, ET.XMLParser(target=ET.TreeBuilder(insert_comments=True))).getroot()


def views(el):
    return [c for c in el if isinstance(c.tag, str)]


def kind(tag):
    t = tag.split(".")[-1]
    if t.endswith("ConstraintLayout"):
        return "constraint"
    if t.endswith("RelativeLayout"):
        return "relative"
    if t in ("LinearLayout", "LinearLayoutCompat", "RadioGroup", "AppBarLayout", "PDFView"):
        return "linear"
    if t in ("ScrollView", "NestedScrollView", "NonInteractiveScrollView"):
        return "scroll"
    if t == "HorizontalScrollView":
        return "hscroll"
    if t in ("FrameLayout", "CardView", "MaterialCardView", "ShimmerFrameLayout", "CoordinatorLayout"):
        return "frame"
    return "other"


def ident(el):
    v = el.get(A + "id")
    return v.split("/")[-1] if v else None


def is_overlay(el):
    i = ident(el)
    return bool(i and OVERLAY_ID.search(i))


def is_big(el):
    i = ident(el) or ""
    if is_overlay(el):
        return False
    if BIG.search(el.tag):
        return kind(el.tag) != "scroll" or len(el) > 0
    if el.tag.endswith("FrameLayout") and len(el) == 0 and CONTAINER_ID.search(i):
        return True
    return el.tag not in ("include", "ViewStub") and kind(el.tag) != "other" and any(is_big(c) for c in views(el))


def fill_choice(kids):
    """The child that takes the rest of the height: the first big one whose id does not name a row of chips,
    filters or tabs, else the last big one."""
    big = [c for c in kids if is_big(c)]
    plain = [c for c in big if not SMALL_ID.search(ident(c) or "")]
    return plain[0] if plain else (big[-1] if big else None)


def clear(el):
    for k in list(el.attrib):
        if k in MANAGED or k.startswith(MANAGED_PREFIX):
            del el.attrib[k]


def size(el, width, height):
    el.set(A + "layout_width", width)
    el.set(A + "layout_height", height)


def ref(el, layout, used):
    """An id for a view that a rule names: its own, an included layout's root id, or `binding_N`."""
    i = ident(el)
    if i:
        return i
    if el.tag == "include":
        inc = os.path.join(LAYOUT, el.get("layout").split("/")[-1] + ".xml")
        if os.path.exists(inc):
            i = ident(parse(inc))
            if i:
                return i
    tag = el.get(A + "tag", "")
    base = tag if tag.startswith("binding_") else "arranged_%d" % (len(used) + 1)
    i = base
    while i in used:
        i = base + "_%d" % len(used)
    el.set(A + "id", "@+id/" + i)
    return i


def group_radio_buttons(el):
    """Radio buttons stand in their RadioGroup (the one before them, else the only one), which checks one at a time."""
    kids = views(el)
    groups = [c for c in kids if c.tag.endswith("RadioGroup")]
    for c in kids:
        if groups and re.search(r"RadioButton$", c.tag):
            before = [g for g in groups if kids.index(g) < kids.index(c)]
            group = before[-1] if before else (groups[0] if len(groups) == 1 else None)
            if group is not None:
                el.remove(c)
                group.append(c)


def arrange(el, fills, layout, used):
    group_radio_buttons(el)
    k = kind(el.tag)
    kids = views(el)
    if k == "other" or not kids or el.tag.endswith("Toolbar"):
        for c in kids:
            clear(c)
            size(c, "wrap_content", "wrap_content")
            arrange(c, False, layout, used)
        return
    if k == "frame" and len([c for c in kids if not is_overlay(c)]) > 1 and not any(c.tag == "include" for c in kids):
        # several children of a frame: they stand in a vertical LinearLayout (overlay containers stay over it);
        # included layouts stay where the binding finds them (the states of a campaign, one shown at a time)
        box = ET.Element("LinearLayout")
        box.set(A + "orientation", "vertical")
        at = list(el).index(next(c for c in kids if not is_overlay(c)))
        for c in kids:
            if not is_overlay(c):
                el.remove(c)
                box.append(c)
        el.insert(at, box)
        kids = views(el)
    if k in ("scroll", "hscroll"):
        for c in kids:
            clear(c)
            size(c, "wrap_content" if k == "hscroll" else "match_parent", "wrap_content")
            if kind(c.tag) == "linear" and k == "hscroll":
                c.set(A + "orientation", "horizontal")
            arrange(c, False, layout, used)
        return
    if k == "linear" and el.get(A + "orientation") is None:
        el.set(A + "orientation", "vertical")
    horizontal = el.get(A + "orientation") == "horizontal"
    fill = fill_choice(kids) if fills else None
    stacked = [c for c in kids if not HELPERS.search(c.tag) and not is_overlay(c)]
    # a toolbar stands at the top (bound views come first in the layouts written from the binding classes)
    bars = [c for c in stacked if c.tag.endswith("Toolbar") or c.tag.endswith("AppBarLayout")]
    stacked = bars + [c for c in stacked if c not in bars]
    if k == "linear" and bars and not any(c.tag == "include" for c in kids):
        for n, bar in enumerate(bars):
            el.remove(bar)
            el.insert(n, bar)
        kids = views(el)
    for c in kids:
        clear(c)
    for c in kids:
        if HELPERS.search(c.tag):
            size(c, "wrap_content", "wrap_content")
            continue
        if is_overlay(c):
            size(c, "match_parent", "match_parent" if k != "linear" else "wrap_content")
            if k == "constraint":
                size(c, "0dp", "0dp")
                for side in ("Top_toTopOf", "Bottom_toBottomOf", "Start_toStartOf", "End_toEndOf"):
                    c.set(APP + "layout_constraint" + side, "parent")
            continue
        width = "wrap_content" if horizontal else ("0dp" if k == "constraint" else "match_parent")
        height = "wrap_content"
        if c.tag.endswith("Toolbar"):
            height = "?attr/actionBarSize"
        if FIXED_PAGER.search(c.tag):
            height = PAGE_HEIGHT
        if c.tag in ("View", "android.view.View"):
            height = "1dp"  # a plain view (divider, frame, shade) would take all the height it is offered
        if c.tag in ("SurfaceView", "TextureView"):
            height = PAGE_HEIGHT
        if c is fill:
            height = {"constraint": "0dp", "linear": "0dp", "relative": "match_parent"}.get(k, "match_parent")
            if k == "linear":
                c.set(A + "layout_weight", "1")
        size(c, width, height)
    if k == "constraint":
        names = [ref(c, layout, used) for c in stacked]
        after = stacked.index(fill) + 1 if fill is not None else len(stacked)
        for n, c in enumerate(stacked):
            c.set(APP + "layout_constraintStart_toStartOf", "parent")
            c.set(APP + "layout_constraintEnd_toEndOf", "parent")
            if n < after:
                c.set(APP + "layout_constraintTop_toTopOf" if n == 0 else APP + "layout_constraintTop_toBottomOf",
                      "parent" if n == 0 else "@+id/" + names[n - 1])
            if n >= after - 1 and fill is not None:
                last = n == len(stacked) - 1
                c.set(APP + "layout_constraintBottom_toBottomOf" if last else APP + "layout_constraintBottom_toTopOf",
                      "parent" if last else "@+id/" + names[n + 1])
    elif k == "relative":
        names = [ref(c, layout, used) for c in stacked]
        after = stacked.index(fill) + 1 if fill is not None else len(stacked)
        for n, c in enumerate(stacked):
            if n < after and n > 0:
                c.set(A + "layout_below", "@+id/" + names[n - 1])
            if n >= after - 1 and fill is not None:
                if n == len(stacked) - 1:
                    c.set(A + "layout_alignParentBottom", "true")
                else:
                    c.set(A + "layout_above", "@+id/" + names[n + 1])
    for c in kids:
        arrange(c, fills and c is fill, layout, used)


# ---- words on buttons

def tokens(name):
    return [t for t in re.split(r"[_\W]+", re.sub(r"([a-z])([A-Z])", r"\1_\2", name).lower()) if t]


def load_strings():
    strings = {}
    for f in os.listdir(os.path.join(RES, "values")):
        if f.startswith("strings") and f.endswith(".xml"):
            for s in ET.parse(os.path.join(RES, "values", f)).getroot().iter("string"):
                strings[s.get("name")] = s.text or ""
    return strings


def dictionary(strings):
    """Word for word: the existing strings were written from their names, one word a name part."""
    votes = {}
    for name, value in strings.items():
        parts = [t for t in tokens(name) if t not in NOISE]
        words = value.split()
        if len(parts) == len(words) and "%" not in value and "://" not in value:
            for p, w in zip(parts, words):
                votes.setdefault(p, {}).setdefault(w, 0)
                votes[p][w] += 1
    return {p: max(ws, key=ws.get) for p, ws in votes.items()}


def find_string(strings, layout, i):
    """An existing string whose name holds every word of the id and at most one word beyond the id's and the
    layout's."""
    want = [t for t in tokens(i) if t not in NOISE]
    if not want:
        return None
    context = set(tokens(layout)) - NOISE
    best, score = None, 0
    for name, value in strings.items():
        parts = [t for t in tokens(name) if t not in NOISE]
        extra = set(parts) - set(want) - context
        if "%" in value or "://" in value or not re.search(r"[^\W\d_]", value) or not all(t in parts for t in want) \
                or len(extra) > 1:
            continue
        s = 10 - 3 * len(extra) + len(context & set(parts)) + (1 if re.search(r"_(btn|button)(_|$)", name) else 0)
        if s > score:
            best, score = name, s
    return best


def word_for(own, words, layout, i):
    name = "%s_%s" % (layout, i)
    parts = [t for t in tokens(i) if t not in NOISE] or tokens(i)
    own[name] = " ".join(words.get(p, p) for p in parts).capitalize()
    return name


def camel(name):
    return re.sub(r"_([a-z0-9])", lambda m: m.group(1).upper(), name)


def texts_set(layout, sources):
    """Fields whose text the code sets: in the layout's binding class (binding adapters) or in the files that use it."""
    binding = camel("_" + layout) + "Binding"
    fields = set()
    for path, text in sources.items():
        if binding in text or binding in os.path.basename(path) or layout in text:
            fields |= set(re.findall(r"\b(\w+)\??\.(?:text\s*=|setText\()", text))
            fields |= set(re.findall(r"setText\(\s*(?:this\.)?(\w+)\s*,", text))
    return fields


def binding_fields(layout):
    """Slot number -> field name of the binding class: the views of a layout that the binding names (they had ids)."""
    base = os.path.join("src/main/java/de/zennofen/app/databinding", camel("_" + layout) + "Binding")
    if not (os.path.exists(base + ".java") and os.path.exists(base + "Impl.java")):
        return {}
    head = re.search(r"protected \w+Binding\(Object _bindingComponent, View _root, int _localFieldCount([^)]*)\)",
                     open(base + ".java").read())
    call = re.search(r"super\(bindingComponent, root, \d+([^;]*)\);", open(base + "Impl.java").read())
    if not head or not call:
        return {}
    names = re.findall(r"(\w+)\s*(?:,|$)", head.group(1).strip())
    slots = re.findall(r"bindings\[(\d+)\]|null", call.group(1))
    return {int(n): f for n, f in zip(slots, names) if n}


def restore_ids(root, layout, ids):
    """A tagged view that the binding names by a field had the id the field is named after."""
    fields = binding_fields(layout)
    for el in root.iter():
        if not isinstance(el.tag, str) or ident(el):
            continue
        tag = el.get(A + "tag", "")
        m = re.match(r"binding_(\d+)$", tag) or (re.match(r"layout/.*_0$", tag) and el is root and "0")
        slot = int(m.group(1)) if hasattr(m, "group") else (0 if m else None)
        if slot in fields:
            field = fields[slot]
            name = ids.get(field) or re.sub(r"([A-Z])", lambda x: "_" + x.group(1).lower(), field)
            el.set(A + "id", "@+id/" + name)


def click_handlers(layout):
    """Field -> the name of the view model method that a tap on it calls (binding class), e.g. mboundView7 -> Points."""
    impl = os.path.join("src/main/java/de/zennofen/app/databinding", camel("_" + layout) + "BindingImpl.java")
    if not os.path.exists(impl):
        return {}
    found = re.findall(r"this\.(\w+)\.setOnClickListener\(\w*?(?:OnClick|Open)(\w+?)AndroidView", open(impl).read())
    return {f: h for f, h in found}


def label_buttons(root, layout, strings, words, own, sources):
    fields = texts_set(layout, sources)
    handlers = click_handlers(layout)
    for el in root.iter():
        # a text that the code only taps on (a menu entry, a link) is a button too: it shows what the tap opens
        field = camel(ident(el)) if ident(el) else "mboundView" + el.get(A + "tag", "_").split("_")[-1]
        if isinstance(el.tag, str) and el.tag.split(".")[-1] in ("TextView", "AppCompatTextView") \
                and el.get(A + "text") is None and field in handlers and field not in fields:
            handler = re.sub(r"([a-z])([A-Z])", r"\1_\2", handlers[field]).lower()
            el.set(A + "text", "@string/" + (find_string(strings, layout, handler) or word_for(own, words, layout, handler)))
    for el in root.iter():
        if isinstance(el.tag, str) and BUTTONS.search(el.tag) and el.get(A + "text") is None:
            i = ident(el) or layout
            if i.startswith("v_") or camel(i) in fields or ("mboundView" + i.split("_")[-1]) in fields:
                continue
            name = find_string(strings, layout, i) or word_for(own, words, layout, i)
            el.set(A + "text", "@string/" + name)


# ---- reading and writing in the layouts' own form

def write(path, root):
    out = ['<?xml version="1.0" encoding="utf-8"?>']

    def qual(k):
        for p, uri in NS.items():
            if k.startswith("{%s}" % uri):
                return p + ":" + k[len(uri) + 2:]
        return k

    def esc(v):
        return v.replace("&", "&amp;").replace('"', "&quot;").replace("<", "&lt;")

    def order(k):
        q = qual(k)
        first = ["android:id", "android:tag", "layout"]
        return (first.index(q) if q in first else len(first), 0 if "layout_" in q else 1, "")

    def emit(el, depth, root_el):
        pad = "    " * depth
        if not isinstance(el.tag, str):
            out.append(pad + "<!--" + el.text + "-->")
            return
        attrs = [(qual(k), v) for k, v in sorted(el.attrib.items(), key=lambda kv: order(kv[0]))]
        if root_el:
            used = {q.split(":")[0] for q, _ in attrs if ":" in q} | {"android"}
            for el2 in el.iter():
                if isinstance(el2.tag, str):
                    used |= {qual(k).split(":")[0] for k in el2.attrib if ":" in qual(k)}
            attrs = [("xmlns:" + p, NS[p]) for p in NS if p in used] + attrs
        head = pad + "<" + el.tag
        lines = []
        for n, (q, v) in enumerate(attrs):
            if n == 0 and not root_el:
                head += ' %s="%s"' % (q, esc(v))
            else:
                lines.append(pad + "    " + '%s="%s"' % (q, esc(v)))
        if root_el and attrs:
            head += " " + lines.pop(0).strip()
        children = list(el)
        end = ">" if children else " />"
        if lines:
            lines[-1] += end
        else:
            head += end
        out.append(head)
        out.extend(lines)
        for c in children:
            emit(c, depth + 1, False)
        if children:
            out.append(pad + "</" + el.tag + ">")

    emit(root, 0, True)
    with open(path, "w") as f:
        f.write("\n".join(out) + "\n")


def is_screen(layout):
    return bool(re.match(r"(activity|fragment|dialog|bottom_sheet)_|.*_(fragment|activity)(_|$)|.*_webview$", layout))


def main():
    files = sys.argv[1:] or sorted(os.path.join(LAYOUT, f) for f in os.listdir(LAYOUT) if f.endswith(".xml"))
    strings = load_strings()
    own = {}
    if os.path.exists(OWN_STRINGS):
        own = {s.get("name"): s.text for s in ET.parse(OWN_STRINGS).getroot().iter("string")}
    others = {n: v for n, v in strings.items() if n not in own}
    words = dictionary(others)
    words.update(WORDS)
    sources = {}
    for top, _, names in os.walk("src/main/java"):
        for n in names:
            if n.endswith((".kt", ".java")):
                sources[os.path.join(top, n)] = open(os.path.join(top, n), encoding="utf-8", errors="replace").read()
    ids = {}
    for f in os.listdir(LAYOUT):
        for i in re.findall(r"@\+id/(\w+)", open(os.path.join(LAYOUT, f)).read()):
            ids[camel(i)] = i
    for i in re.findall(r'name="(\w+)"', open(os.path.join(RES, "values", "ids.xml")).read()):
        ids.setdefault(camel(i), i)
    for path in files:
        layout = os.path.basename(path)[:-4]
        if layout in HAND:
            continue
        root = parse(path)
        if root.tag == "merge":
            continue
        restore_ids(root, layout, ids)
        used = {ident(e) for e in root.iter() if isinstance(e.tag, str) and ident(e)}
        clear(root)
        size(root, "match_parent", "match_parent" if is_screen(layout) else "wrap_content")
        if root.tag.endswith("Toolbar"):
            root.set(A + "layout_height", "?attr/actionBarSize")
        if is_screen(layout) and root.get(A + "background") is None and kind(root.tag) != "other" \
                and "tutorial" not in layout:
            # a screen hides what lies under it (fragments shown over the tab bar's start page); a tutorial's
            # steps stand over the screen they explain
            root.set(A + "background", "?android:attr/colorBackground")
        arrange(root, is_screen(layout), layout, used)
        label_buttons(root, layout, others, words, own, sources)
        write(path, root)
    referenced = set()
    for f in os.listdir(LAYOUT):
        referenced |= set(re.findall(r"@string/([A-Za-z0-9_]+)", open(os.path.join(LAYOUT, f)).read()))
    with open(OWN_STRINGS, "w") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Words on buttons that the layouts show and the code sets '
                'none for (deps/arrange_layouts.py writes this file and keeps the words added by hand). -->\n<resources>\n')
        for name in sorted(n for n in own if n in referenced):
            f.write('    <string name="%s">%s</string>\n' % (name, own[name].replace("&", "&amp;").replace("<", "&lt;")
                                                              .replace("'", "\\'")))
        f.write("</resources>\n")


if __name__ == "__main__":
    main()
