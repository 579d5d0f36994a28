// Stand-in for Tink's ProtoParametersSerialization: parameters as a key template.
package serialization;

import torrevo.TemplateProto;

public final class ParametersSerialization implements Serialization {
    private final TemplateProto template;

    private ParametersSerialization(TemplateProto template) {
        this.template = template;
    }

    public static ParametersSerialization create(TemplateProto template) {
        return new ParametersSerialization(template);
    }

    public TemplateProto getTemplate() {
        return template;
    }
}
