// Tells the app, through its "callback" object, when the block's page reports the block complete.
window.addEventListener("message", function (event) {
    if (event.data && event.data.type === "completion" && window.callback) {
        window.callback.completionSet();
    }
});
