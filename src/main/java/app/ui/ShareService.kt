package app.ui

/**
 * The host of the in-app web pages, which a page's bridge replier keeps a reference to. Its page
 * stack (open, close, close all) joins with the in-app browser screen.
 */
object ShareService
