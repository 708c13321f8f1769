/*
 * Three organisation access states, in ordinal order NONE, NOT_IN_ORG, ORG_DISABLED.
 */
package app.offline;

public enum OrgAccessState {
  NONE, NOT_IN_ORG, ORG_DISABLED;
}
