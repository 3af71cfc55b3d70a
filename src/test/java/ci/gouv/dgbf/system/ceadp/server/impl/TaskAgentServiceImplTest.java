/*
 * Checks the task agent endpoints end to end, including the link to an agent created first. Also
 * checks that the OpenAPI document lists an operation id for every method of both service
 * interfaces.
 */
package ci.gouv.dgbf.system.ceadp.server.impl;

import static ci.gouv.dgbf.system.ceadp.server.impl.AgentServiceImplTest.json;
import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;

import ci.gouv.dgbf.system.ceadp.server.api.AgentService;
import ci.gouv.dgbf.system.ceadp.server.api.TaskAgentService;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.response.ValidatableResponse;

import java.util.stream.Stream;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.junit.jupiter.api.Test;

@QuarkusTest
class TaskAgentServiceImplTest {

    @Test
    void taskAgentsAreCreatedReadUpdatedAndDeleted() {
        String agent = AgentServiceImplTest.create("Kouassi", true);
        String taskAgent = json("{\"idTache\":\"T1\",\"idAgent\":\"" + agent + "\",\"manipulable\":true}")
            .post("/taches-agents").then().statusCode(201).extract().path("identifiant");
        json("{}").post("/taches-agents/obtention/plusieurs").then().statusCode(200).body("donnees.identifiant", hasItem(taskAgent));
        json("{\"filtre\":{\"champs\":[{\"nom\":\"identifiant\",\"valeur\":\"" + taskAgent + "\"}]}}").post("/taches-agents/obtention/un").then()
            .statusCode(200).body("agentChaine", equalTo("Kouassi Awa")).body("manipulableChaine", equalTo("Oui"));
        // The update switches the task and clears manipulable, so the next read shows T2 and Non
        // while the agent text stays the same.
        json("{\"identifiant\":\"" + taskAgent + "\",\"idTache\":\"T2\",\"idAgent\":\"" + agent + "\",\"manipulable\":false}").put("/taches-agents").then().statusCode(200);
        String byIdentifier = "{\"identifiant\":\"" + taskAgent + "\"}";
        json(byIdentifier).post("/taches-agents/obtention/par-identifiant").then()
            .body("idTache", equalTo("T2")).body("agentChaine", equalTo("Kouassi Awa")).body("manipulableChaine", equalTo("Non"));
        json(byIdentifier).delete("/taches-agents").then().statusCode(200);
        json(byIdentifier).post("/taches-agents/obtention/par-identifiant").then().statusCode(404);
        // An agent identifier that the store does not hold is refused with a 404 before anything
        // is created.
        json("{\"idTache\":\"T1\",\"idAgent\":\"inconnu\",\"manipulable\":true}").post("/taches-agents").then().statusCode(404);
    }

    @Test
    void openApiNamesTheTwelveOperations() {
        ValidatableResponse document = given().get("/q/openapi").then().statusCode(200);
        // Reads the Operation annotation of each method declared by the two interfaces and expects
        // its operation id in the generated document.
        Stream.of(AgentService.class, TaskAgentService.class).flatMap(service -> Stream.of(service.getDeclaredMethods()))
            .forEach(method -> document.body(containsString("operationId: " + method.getAnnotation(Operation.class).operationId())));
    }
}
