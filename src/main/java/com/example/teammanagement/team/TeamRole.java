package com.example.teammanagement.team;

/**
 * A team member's role; a member without one has none.
 */
public enum TeamRole {
    EDGE
}
