/*
 * KeyProvider that wraps one Annotation, which the constructor null-checks and stores.
 * getAnnotation and getKey, which returns a KeyDescriptor, are native.
 */
package app.clean.ui;

import io.github.milk.ProtobufUtils;

import java.lang.annotation.Annotation;

public final class AnnotationWrapper implements KeyProvider {
    public final Annotation annotation;

    static {
        ProtobufUtils.classes6Init1(645);
    }

    public AnnotationWrapper(Annotation annotation) {
        ParameterChecks.checkNotNullParameter(annotation, "annotation");
        this.annotation = annotation;
    }

    public final Annotation getAnnotation() {
        return annotation;
    }

    @Override
    public KeyDescriptor getKey() {
        return new KeyDescriptor(annotation.annotationType());
    }
}
