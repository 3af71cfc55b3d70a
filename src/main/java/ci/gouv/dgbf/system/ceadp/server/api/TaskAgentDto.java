/*
 * Carries the link between one task and one agent. Each side appears twice, as an identifier for
 * lookups and as an AsString text for display, and manipulable likewise pairs a Boolean with its
 * text form. Fields bind through @JsonbProperty to keys in the JSON_ constants, the FIELD_
 * constants give the Java property names, and Lombok's equals/hashCode also includes the parent's
 * state.
 */
package ci.gouv.dgbf.system.ceadp.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableCodableNamableAuditableDto;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class TaskAgentDto extends AbstractIdentifiableCodableNamableAuditableDto {

    /**
     * Only the identifier links the record to its task; taskAsString is a separate display value
     * that is not checked against it.
     */
    @JsonbProperty(JSON_TASK_IDENTIFIER) private String taskIdentifier;
    @JsonbProperty(JSON_TASK_AS_STRING) private String taskAsString;
    @JsonbProperty(JSON_AGENT_IDENTIFIER) private String agentIdentifier;
    @JsonbProperty(JSON_AGENT_AS_STRING) private String agentAsString;
    /**
     * Boolean rather than boolean, so null stays distinct from false when the key is absent.
     */
    @JsonbProperty(JSON_MANIPULABLE) private Boolean manipulable;
    @JsonbProperty(JSON_MANIPULABLE_AS_STRING) private String manipulableAsString;

    public static final String FIELD_TASK_IDENTIFIER = "taskIdentifier";
    public static final String FIELD_TASK_AS_STRING = "taskAsString";
    public static final String FIELD_AGENT_IDENTIFIER = "agentIdentifier";
    public static final String FIELD_AGENT_AS_STRING = "agentAsString";
    public static final String FIELD_MANIPULABLE = "manipulable";
    public static final String FIELD_MANIPULABLE_AS_STRING = "manipulableAsString";

    public static final String JSON_TASK_IDENTIFIER = "idTache";
    public static final String JSON_TASK_AS_STRING = "tacheChaine";
    public static final String JSON_AGENT_IDENTIFIER = "idAgent";
    public static final String JSON_AGENT_AS_STRING = "agentChaine";
    /**
     * The only key that is the same as its Java property name.
     */
    public static final String JSON_MANIPULABLE = "manipulable";
    public static final String JSON_MANIPULABLE_AS_STRING = "manipulableChaine";

    /**
     * These labels hold accented characters, so the source must be compiled with UTF-8 encoding or
     * they reach clients garbled.
     */
    public static final String NAME = "tâche d'agent";
    public static final String PLURAL_NAME = "tâches d'agent";
}
