/*
 * Declares the JAX-RS contract for managing agents under the agents path, with OpenAPI metadata
 * grouped under one tag. Each operation pairs an identifier constant, used as its OpenAPI
 * operationId, with a path relative to PATH. Create, update and delete share the empty path and
 * differ only by HTTP verb, while the three reads are POSTs to separate sub-paths, so their
 * criteria travel as a JSON body. Every method returns a raw Response, so the body type a client
 * sees is documented only by each @APIResponse schema. The nested request DTOs reuse AgentDto's
 * JSON keys, so create, update and read payloads name each attribute the same way.
 */
package ci.gouv.dgbf.system.ceadp.server.api;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path(value = AgentService.PATH)
@Tag(name = "Gestion des agents")
public interface AgentService extends SpecificService {

    String PATH = "agents";

    /**
     * Serves as the OpenAPI operationId of create and must stay unique among the operation
     * identifiers.
     */
    String CREATE_IDENTIFIER = "CREATION_AGENT";
        /**
         * An empty path binds the method to the resource root, agents, where the POST verb selects
         * create.
         */
        String CREATE_PATH = "";

    String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_AGENT";
        String GET_MANY_PATH = "obtention/plusieurs";

    String GET_ONE_IDENTIFIER = "OBTENTION_UN_AGENT";
        String GET_ONE_PATH = "obtention/un";

    String GET_BY_IDENTIFIER_IDENTIFIER = "OBTENTION_PAR_IDENTIFIANT_AGENT";
        String GET_BY_IDENTIFIER_PATH = "obtention/par-identifiant";

    String UPDATE_IDENTIFIER = "MISE_A_JOUR_AGENT";
        /**
         * Also the resource root, here reached by PUT.
         */
        String UPDATE_PATH = "";

    String DELETE_IDENTIFIER = "SUPPRESSION_AGENT";
        /**
         * The root again, reached by DELETE; the identifier travels in the JSON request body, not
         * in the URL.
         */
        String DELETE_PATH = "";

    /**
     * Documented as answering 201 with a CreateResponseDto body.
     */
    @Path(value = CREATE_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = CREATE_IDENTIFIER, summary = "Création d'un agent", description = "Ce service permet de créer un agent")
    @APIResponse(responseCode = "201", content = @Content(schema = @Schema(implementation = CreateResponseDto.class)))
    Response create(AgentCreateRequestDto request);

    /**
     * POST rather than GET, so the selection and paging criteria in GetManyRequestDto can be sent
     * as a JSON body.
     */
    @Path(value = GET_MANY_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_MANY_IDENTIFIER, description = "Ce service permet d'obtenir des agents")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = GetManyResponseDto.class)))
    Response getMany(GetManyRequestDto request);

    @Path(value = GET_ONE_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_ONE_IDENTIFIER, description = "Ce service permet d'obtenir un agent")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = AgentDto.class)))
    Response getOne(GetOneRequestDto request);

    /**
     * Looks up a single agent from the identifier carried in the request body and is documented as
     * returning a full AgentDto.
     */
    @Path(value = GET_BY_IDENTIFIER_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_BY_IDENTIFIER_IDENTIFIER, description = "Ce service permet d'obtenir par identifiant un agent")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = AgentDto.class)))
    Response getByIdentifier(GetByIdentifierRequestDto request);
    
    /**
     * The response can be JSON or plain text; the client's Accept header chooses between them.
     */
    @Path(value = UPDATE_PATH)
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
    @Operation(operationId = UPDATE_IDENTIFIER, description = "Ce service permet de mettre à jour un agent")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
    Response update(AgentUpdateRequestDto request);
    
    /**
     * Sends a JSON body with a DELETE request and answers with an IdentifiableResponseDto.
     */
    @Path(value = DELETE_PATH)
    @DELETE
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
    @Operation(operationId = DELETE_IDENTIFIER, description = "Ce service permet de supprimer un agent")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
    Response delete(DeleteOneRequestDto request);

    /*
     *  Service Request/Response
     */

    @Getter
    @Setter
    class AgentCreateRequestDto extends AbstractAuditedRequestJsonDto {

        /**
         * Holds only the four editable attributes; the audit data comes from the parent request
         * type.
         */
        @JsonbProperty(JSON_EMAIL_ADDRESS) private String emailAddress;
        @JsonbProperty(JSON_FIRST_NAME) private String firstName;
        @JsonbProperty(JSON_LAST_NAMES) private String lastNames;
        @JsonbProperty(JSON_IS_MASCULINE) private Boolean isGenderMasculine;

        /**
         * These aliases copy AgentDto's keys, so changing a key there changes it for create
         * requests as well.
         */
        public static final String JSON_EMAIL_ADDRESS = AgentDto.JSON_EMAIL_ADDRESS;
        public static final String JSON_FIRST_NAME = AgentDto.JSON_FIRST_NAME;
        public static final String JSON_LAST_NAMES = AgentDto.JSON_LAST_NAMES;
        public static final String JSON_IS_MASCULINE = AgentDto.JSON_IS_MASCULINE;
    }

    @Getter
    @Setter
    class GetManyResponseDto extends AbstractGetByPageResponseDto<AgentDto> {
        /**
         * The page of agents, serialized under the key donnees.
         */
        @JsonbProperty("donnees") private List<AgentDto> datas;
    }

    @Getter
    @Setter
    @JsonbPropertyOrder(value = {"identifier","code","name","auditWho","auditSession"})
    class AgentUpdateRequestDto extends ByIdentifierRequestDto {
        @JsonbProperty(JSON_EMAIL_ADDRESS) private String emailAddress;
        @JsonbProperty(JSON_FIRST_NAME) private String firstName;
        @JsonbProperty(JSON_LAST_NAMES) private String lastNames;
        @JsonbProperty(JSON_IS_MASCULINE) private Boolean isGenderMasculine;

        // Same aliasing as in the create request, so update and create payloads share keys.
        public static final String JSON_EMAIL_ADDRESS = AgentDto.JSON_EMAIL_ADDRESS;
        public static final String JSON_FIRST_NAME = AgentDto.JSON_FIRST_NAME;
        public static final String JSON_LAST_NAMES = AgentDto.JSON_LAST_NAMES;
        public static final String JSON_IS_MASCULINE = AgentDto.JSON_IS_MASCULINE;
    }
}
