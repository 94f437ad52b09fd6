package com.chenenyu.router.template;

import java.util.Map;

/**
 * Stand-in for the router library's route table (the library is not served): a table puts its
 * route keys and their screens into the router's shared map.
 */
public interface RouteTable {

    void handle(Map<String, Class<?>> routeTable);
}
