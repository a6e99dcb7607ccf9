package auth

/** How the user signs in; [methodName] names the method in analytics. */
enum class SignInType(val methodName: String) {
    PASSWORD("Password"),
    GOOGLE("Google"),
    FACEBOOK("Facebook"),
    MICROSOFT("Microsoft"),
}
