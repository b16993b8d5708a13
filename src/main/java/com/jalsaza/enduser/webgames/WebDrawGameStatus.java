/*
 * Load states of a draw game page; the fragment reloads the page on needToReload.
 */
package com.jalsaza.enduser.webgames;

enum WebDrawGameStatus {
        started,
        needToReload,
        loaded
        }
