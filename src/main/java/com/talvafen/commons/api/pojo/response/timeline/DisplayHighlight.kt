/*
 * A highlight type that holds no data, so instances differ only by identity.
 */
package com.talvafen.commons.api.pojo.response.timeline

class DisplayHighlight
