package com.example.teammanagement.team;

/**
 * A team member's role (null: none).
 */
public enum TeamRole {
    EDGE
}
