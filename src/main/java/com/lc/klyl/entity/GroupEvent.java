/*
 * Has no fields or methods, so only its type carries meaning.
 */
package com.lc.klyl.entity;

public class GroupEvent {
}
