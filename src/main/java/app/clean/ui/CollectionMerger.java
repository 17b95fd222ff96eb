/*
 * Single-method strategy for merging GroupMember collections for a Group. The caller supplies the
 * current members, a function that yields a group's members, and a function that maps each member
 * to a Result. DefaultMerger is the one shared implementation, and its merge is native.
 */
package app.clean.ui;

import io.github.milk.ProtobufUtils;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

/**
 * Interface for strategies of merging collections.
 */
public interface CollectionMerger {
    /**
     * The input may hold any subtype of GroupMember, while the returned collection is typed as
     * plain GroupMember.
     */
    Collection<GroupMember> merge(Group group, Collection<? extends GroupMember> members,
            Function1<? super Group, ? extends Iterable<? extends GroupMember>> memberProvider,
            Function1<? super GroupMember, Result> resultMapper);

    public static final class DefaultMerger implements CollectionMerger {
        public static final DefaultMerger INSTANCE;

        static {
            ProtobufUtils.classes6Init1(2178);
            INSTANCE = new DefaultMerger();
        }

        @Override
        public native Collection<GroupMember> merge(Group group, Collection<? extends GroupMember> members,
                Function1<? super Group, ? extends Iterable<? extends GroupMember>> memberProvider,
                Function1<? super GroupMember, Result> resultMapper);
    }
}
