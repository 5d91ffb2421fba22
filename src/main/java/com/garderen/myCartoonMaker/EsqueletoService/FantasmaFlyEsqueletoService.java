package com.garderen.myCartoonMaker.EsqueletoService;

/**
 * The flying creature is built like the ghost (body and two limbs, here wings); only its
 * proportions differ, and those come from its own DisenioParametrosBicho.
 */
public class FantasmaFlyEsqueletoService extends FantasmaEsqueletoService {
}
