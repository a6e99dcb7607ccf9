// Lets survey and poll blocks fit the screen's width.
(function () {
    var style = document.createElement("style");
    style.textContent = ".survey-table, .poll-block { max-width: 100%; overflow-x: auto; }";
    document.head.appendChild(style);
})();
