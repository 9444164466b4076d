#!/usr/bin/env python3
# Stand-in for the app's backend server (../shared/api.md), billing included: no purchase succeeds.
# Usage: python3 stubs/server.py [port]
import json, os, sys, threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = json.load(open(os.path.join(HERE, "data.json"), encoding="utf-8"))
PNG = open(os.path.join(HERE, "placeholder.png"), "rb").read()
lock = threading.Lock()
collects, comments = {}, {}  # inspiration id -> tokens that collect it / comments on it


def answer(method, form, base):
    id, token = form.get("id"), form.get("token")
    find = lambda kind, id: next((item for item in DATA[kind] if item["id"] == id), None)
    video = lambda v: {"id": v["id"], "title": v["title"], "logo": base + "/image/video" + v["id"]}
    if method == "getVideoList":
        return 1, "ok", {key: [video(v) for v in DATA["videos"] if v[key]] for key in ("Recommend", "Introduction")}
    if method == "getAllVideoList":
        return 1, "ok", [video(v) for v in DATA["videos"]]
    if method == "getTaoVideo":
        v = find("videos", id)
        return (1, "ok", {"title": v["title"], "video": base + "/video/" + v["id"] + ".mp4"}) if v else (0, "视频不存在", None)
    if method == "getKeChengXQ":
        c = find("courses", form.get("group_id"))
        page = c and base + "/page/course" + c["id"]
        return (1, "ok", {"name": c["name"], "logo": base + "/image/course" + c["id"], "money": c["money"], "sign_status": 0,
                          "share_links": page, "share_links_intro": page + "_intro"}) if c else (0, "课程不存在", None)
    if method == "HistoryGroupBuy":
        return 0, "金币不足，购买失败", None
    if method not in ("collect", "comment", "getLinggankuDetail"):
        return None
    item = find("lingganku", id)
    if not item:
        return 0, "内容不存在", None
    tokens, said = collects.setdefault(id, set()), comments.setdefault(id, [])
    if method == "collect":
        tokens ^= {token}
        return 1, "收藏成功" if token in tokens else "已取消收藏", {
            "is_collect": int(token in tokens), "collect_count": item["collect_count"] + len(tokens)}
    if method == "comment":
        said.append(form.get("content"))
        return 1, "评论成功", {"comment_count": item["comment_count"] + len(said)}
    page = base + "/page/lingganku" + id
    return 1, "ok", {"title": item["title"], "link": page + "_source", "share_links": page,
                     "images": [base + "/image/lingganku%s_%d" % (id, i) for i in range(item["images"])],
                     "comment_count": item["comment_count"] + len(said),
                     "collect_count": item["collect_count"] + len(tokens), "is_collect": int(token in tokens)}


class Handler(BaseHTTPRequestHandler):
    def send(self, status, type, body):
        self.send_response(status)
        self.send_header("Content-Type", type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_POST(self):
        form = parse_qs(self.rfile.read(int(self.headers.get("Content-Length", 0))).decode("utf-8"))
        with lock:
            result = answer(self.path.strip("/"), {k: v[0] for k, v in form.items()}, "http://" + self.headers["Host"])
        if not result:
            return self.send(404, "text/plain", b"no such method")
        body = json.dumps(dict(zip(("code", "message", "data"), result)), ensure_ascii=False)
        self.send(200, "application/json; charset=utf-8", body.encode("utf-8"))

    def do_GET(self):
        kind, _, name = self.path.strip("/").partition("/")
        if kind == "image":
            return self.send(200, "image/png", PNG)
        if kind == "page":
            return self.send(200, "text/html; charset=utf-8", ("<title>%s</title><h1>%s</h1>" % (name, name)).encode("utf-8"))
        self.send(404, "text/plain", b"not found")


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    print("backend stand-in on http://localhost:%d/" % port, flush=True)
    ThreadingHTTPServer(("", port), Handler).serve_forever()
