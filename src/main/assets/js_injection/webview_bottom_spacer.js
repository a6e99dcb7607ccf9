// Leaves room under the page's last line.
(function () {
    if (document.getElementById("app-bottom-spacer")) return;
    var spacer = document.createElement("div");
    spacer.id = "app-bottom-spacer";
    spacer.style.height = "48px";
    document.body.appendChild(spacer);
})();
