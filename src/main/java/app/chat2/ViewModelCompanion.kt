package app.chat2

/** NativeDiscoveryViewModel's companion; it holds nothing the build reads. */
class ViewModelCompanion
