/*
 * Holds the TestTagsAsResourceId key, with MergePolicies.REPLACE and no descendant merging.
 */
package semantics;

public abstract class TestTagKeys {

    public static final AccessibilityKey TEST_TAGS_AS_RESOURCE_ID = new AccessibilityKey("TestTagsAsResourceId", false, MergePolicies.REPLACE);
}
