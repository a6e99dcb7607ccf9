package app.chat2

import androidx.fragment.app.Fragment

/** Placeholder for the web discovery host, written by another job (replaced at merge). */
class ChatFragment : Fragment()
