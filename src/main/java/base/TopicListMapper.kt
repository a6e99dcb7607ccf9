package base

/** Handed to a discussion view model's base ([ViewModelAction]); nothing calls a member of it. */
class TopicListMapper
