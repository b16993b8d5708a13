/*
 * Empty public class with no fields, constructors or methods of its own.
 */
package com.jalsaza.enduser;

public class DataBindingTriggerClass
{

}
