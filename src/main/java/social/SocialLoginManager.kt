package social

/** The social sign-in launcher, under the name the sign-in view model uses. */
typealias SocialLoginManager = auth.SocialLoginLauncher
