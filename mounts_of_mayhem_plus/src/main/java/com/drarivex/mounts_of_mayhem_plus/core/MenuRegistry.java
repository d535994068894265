/*
 * Empty class with no fields, methods or registrations.
 */
package com.drarivex.mounts_of_mayhem_plus.core;

public class MenuRegistry {
}
